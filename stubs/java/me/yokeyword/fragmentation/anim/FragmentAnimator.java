// Replaces Fragmentation's FragmentAnimator: the animations of start and pop (anim ids, 0 for none).
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    private final int mEnter;
    private final int mExit;
    private final int mPopEnter;
    private final int mPopExit;

    /** No animations. */
    public FragmentAnimator() {
        this(0, 0, 0, 0);
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.mEnter = enter;
        this.mExit = exit;
        this.mPopEnter = popEnter;
        this.mPopExit = popExit;
    }

    public int getEnter() {
        return mEnter;
    }

    public int getExit() {
        return mExit;
    }

    public int getPopEnter() {
        return mPopEnter;
    }

    public int getPopExit() {
        return mPopExit;
    }
}
