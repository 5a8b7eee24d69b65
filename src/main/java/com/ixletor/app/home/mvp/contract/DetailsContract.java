/*
 * Declares the teacher details MVP contract: the Model emits a Lecturer by int id and a customer
 * service URL bean, and the View shows a Teacher and a URL.
 */
package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.config.CustomerServiceUrl;
import com.ixletor.app.app.bean.lecturer.Lecturer;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showTeacher(Teacher teacher);

        void showCustomerService(boolean isAdd, String url);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * This emits a Lecturer, not the Teacher that showTeacher takes.
         */
        Observable<Lecturer> getTeacher(int id, boolean update);

        Observable<CustomerServiceUrl> getCustomerServiceUrl();
    }
}
