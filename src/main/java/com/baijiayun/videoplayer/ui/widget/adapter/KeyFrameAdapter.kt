/*
 * Lists key frames as rows showing a time, a description and a rounded thumbnail, and highlights
 * the row whose time is the latest one not after the current playback offset. setData treats every
 * item as a KeyFrameInfo, turns each "h:m:s" timeOffset into seconds, and maps those seconds to
 * row indexes. update looks up the new highlighted row in that map, refreshes the old and new
 * rows, and scrolls to the new one, but scrolling only happens once bindRecycler has been called.
 * Tapping a row passes its item to action.
 */
package com.baijiayun.videoplayer.ui.widget.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.UtilsKt
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbPlayerItemKeyFrameBinding

class KeyFrameAdapter(private val context: Context, private var currentOffset: Int, private val action: ((KeyFrameModel.KeyFrameInfo) -> Unit)? = null) : BaseAdapter<KeyFrameAdapter.KeyFrameViewHolder>() {

    private var recycler: RecyclerView? = null
    /**
     * Seconds to row index. mutableMapOf keeps insertion order, so keys are iterated in list
     * order, and findRangePosition relies on the list being sorted by ascending time.
     */
    private val map = mutableMapOf<Int, Int>()
    /**
     * Index of the highlighted row, or -1 when no key frame is at or before currentOffset.
     */
    private var lastPosition = -1

    /**
     * Shared by every row and overwritten on each bind, so the click listener uses its own
     * captured foldEnd instead.
     */
    private var firstLineCount = 6

    override fun setData(data: List<KeyFrameBean>) {
        list = data
        convertOffset2PositionMap()
        notifyDataSetChanged()
    }

    private fun convertOffset2PositionMap() {
        map.clear()
        lastPosition = -1
        // For example, offsets of 0, 30 and 90 seconds with currentOffset 45 give lastPosition 1.
        list.forEachIndexed { index, keyFrameBean ->
            keyFrameBean as KeyFrameModel.KeyFrameInfo
            keyFrameBean.timeOffset.let {
                map[it.timeToSecond()] = index
                if (it.timeToSecond() <= currentOffset) {
                    lastPosition = index
                }
            }
        }
    }

    private fun String.timeToSecond(): Int {
        // Needs at least three numeric fields: "01:02:03" gives 3600 + 120 + 3 = 3723. Fewer
        // fields or non-numeric text throw.
        val list = this.split(":")
        return list[0].toInt() * 3600 + list[1].toInt() * 60 + list[2].toInt()
    }

    private fun findRangePosition(): Int {
        var result = -1
        // return@repeat leaves the run block, which stops the forEach at the first key past
        // currentOffset. result keeps the index of the last key at or before it.
        run repeat@{
            map.keys.forEach {
                if (it > currentOffset) {
                    return@repeat
                } else {
                    result = map[it]!!
                }
            }
        }
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyFrameViewHolder {
        return KeyFrameViewHolder(BjyPbPlayerItemKeyFrameBinding.bind(LayoutInflater.from(context).inflate(R.layout.bjy_pb_player_item_key_frame, parent, false)))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: KeyFrameViewHolder, position: Int) {
        list[position].apply {
            val item = this as KeyFrameModel.KeyFrameInfo
            holder.binding.apply {
                // The ViewHolder's state-list background draws the selected colour when this is
                // true.
                root.isSelected = lastPosition == position
                keyframeTimeTv.text = item.timeOffset
                keyFrameNameTv.text = item.description
                // Posted so the text is laid out and its line count can be read.
                keyFrameNameTv.post {
                    //描述超过两行时折叠
                    keyFrameNameTv.layout?.let { keyFrameTv ->
                        if (keyFrameTv.lineCount > 2) {
                            val lineStart = keyFrameTv.getLineStart(0)
                            firstLineCount = keyFrameTv.getLineEnd(0) - lineStart
                            if (firstLineCount > item.description.length)
                                firstLineCount = item.description.length
                            // The folded text keeps twice the first line's length minus one. For
                            // example, a 12-character first line shows 23 characters.
                            keyFrameNameTv.text = item.description.substring(0, firstLineCount * 2 - 1)
                            openName.visibility = View.VISIBLE
                            openName.isSelected = false
                            openName.rotation = -90f
                            val foldEnd = firstLineCount * 2 - 1
                            keyFrameNameTv.setOnClickListener {
                                //折叠
                                if (openName.isSelected) {
                                    keyFrameNameTv.text = item.description.substring(0, foldEnd)
                                    openName.rotation = -90f
                                    openName.isSelected = false
                                } else {
                                    keyFrameNameTv.text = item.description.substring(0, item.description.length)
                                    openName.rotation = 90f
                                    openName.isSelected = true
                                }
                            }
                        } else {
                            keyFrameNameTv.setOnClickListener(null)
                            keyFrameNameTv.isClickable = false
                            openName.visibility = View.GONE
                        }
                    }
                }
                Glide.with(context).load(item.imageUrl).apply(RequestOptions.bitmapTransform(RoundedCorners(UtilsKt.getDp(4)))).into(keyFrameImageIv)
                root.setOnClickListener {
                    action?.invoke(item)
                }
            }
        }
    }

    override fun update(offset: Int) {
        this.currentOffset = offset
        findRangePosition().let {
            // Rows are refreshed and scrolled only when the highlighted index actually changes.
            if (it != lastPosition) {
                // The old row is refreshed before lastPosition moves, so it redraws unselected,
                // and the new row then redraws selected.
                notifyItemChanged(lastPosition)
                lastPosition = it
                notifyItemChanged(lastPosition)
                recycler?.layoutManager?.scrollToPosition(lastPosition)
            }
        }
    }

    fun bindRecycler(recyclerView: RecyclerView) {
        recycler = recyclerView
    }

    class KeyFrameViewHolder(val binding: BjyPbPlayerItemKeyFrameBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The selected drawable shows when the root is selected. Both states use 4dp corners.
            binding.root.background = StateListDrawableBuilder()
                .normal(
                    DrawableBuilder().solidColor(Color.parseColor("#1AC7D0E6")).cornerRadius(UtilsKt.getDp(4)).build()
                )
                .selected(
                    DrawableBuilder().solidColor(Color.parseColor("#FF1E5EFF")).cornerRadius(UtilsKt.getDp(4)).build()
                )
                .build()
        }
    }
}
