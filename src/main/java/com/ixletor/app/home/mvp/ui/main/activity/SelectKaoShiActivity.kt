/*
 * Shows one of four list screens, picked by the "type" intent extra: "0" a list of Child items
 * passed in the intent, "1" a module list fetched by subjectId and pid, "2" a paged paper list
 * fetched by module_id, and "3" a category list fetched by cid and cartid. Pull-to-refresh,
 * load-more and any MyEvent from EventBus all re-run the fetch for the current type. Tapping an
 * item either opens another instance of this activity with a different type and extras, or opens
 * KaoShiActivity, ExamBuyActivity, or a popup that loads paper info and starts
 * ExaminationActivity. The search box filters the last loaded list in memory; type "2" has no
 * filter. EventBus registration in init is undone in onDestroy.
 */
package com.ixletor.app.home.mvp.ui.main.activity

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.addis.aliplayer.utils.ToastUtils
import com.ixletor.app.R
import com.ixletor.app.app.MApplication
import com.ixletor.app.app.bean.examination.Examination
import com.ixletor.app.app.bean.kaoslist.PagerListBean
import com.ixletor.app.app.bean.modules.Data
import com.ixletor.app.app.bean.modules.ModulesBean
import com.ixletor.app.app.bean.newtiku.Child
import com.ixletor.app.app.bean.newtiku.NewTiKuBean
import com.ixletor.app.app.popupwindow.PaperInfoPopWindow
import com.ixletor.app.app.utils.PreferenceUtil
import com.ixletor.app.app.utils.StatusTextUtils
import com.ixletor.app.app.utils.Utils
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamBuyActivity
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.bean.MyEvent
import com.ixletor.app.newmvp.http.HttpResponse
import com.ixletor.app.newmvp.http.HttpUtils
import com.google.gson.Gson
import com.jess.arms.utils.StatusBarUtil
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.HttpParams

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_selectkaoshi.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 选择试卷
 */
class SelectKaoShiActivity:BaseActivity<BaseHttpBean>() {
    /**
     * Assigned only in the type "2" branch of init, and only paper item clicks use it; its
     * callback forwards the chosen paper and a boolean to postShiTi.
     */
    lateinit var popWindow: PaperInfoPopWindow;
    /**
     * 1-based page number; of the fetch methods, only postPaper sends it. Refresh and onEvent
     * reset it to 1, and load-more increments it before fetching.
     */
    var page = 1;
    /**
     * Full type "0" list taken from the intent, kept unfiltered so an empty search can restore it.
     */
    var datalist= ArrayList<Child>();
    /**
     * Last non-empty module list from postModule; setDataAdapter filters it for type "1".
     */
    var ztlist= ArrayList<Data>();
    /**
     * Read from the intent in init; "0" to "3" select a screen, and any other value matches no
     * branch, so no adapter or request is set up.
     */
    var type="";
    /**
     * Request keys: module_id is used by type "2", cid and cartid by type "3", subjectid and pid
     * by type "1".
     */
    var module_id="";
    var cid="";
    var cartid="";
    var subjectid="";
    var pid="";
    /**
     * Last non-empty category list from getytData; setDataAdapter filters it for type "3".
     */
    var catelist= mutableListOf<com.ixletor.app.app.bean.newtiku.Data>();
    override fun getLayoutID(): Int {
        return R.layout.activity_selectkaoshi;
    }


    /**
     * The four adapters are property initializers, so they already exist when init attaches one of
     * them to the RecyclerView.
     */
    override fun init() {
        // Lets onEvent receive MyEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null)
        StatusTextUtils.setLightStatusBar(mContext, true)
        status_view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        newtab_fanhui.setOnClickListener {
            finish();
        }
        // Must be read before any fetch, because the refresh listener and onEvent branch on it.
        type=intent.getStringExtra("type");
        springview2.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // Back to the first page, and the footer is re-enabled because postPaper may have
                // turned it off after the last page.
                page=1
                springview2.setEnableFooter(true)
                when(type){
                    "1"->{
                        postModule(subjectid,pid);
                    }
                    "2"->{
                        postPaper(module_id);
                    }
                    "3"->{
                        getytData(cid,cartid);
                    }
                }

            }

            override fun onLoadmore() {
                // Increments page and refetches; since only postPaper sends page, types "1" and
                // "3" reload the same list and replace it.
                page++
                when(type){
                    "1"->{
                        postModule(subjectid,pid);
                    }
                    "2"->{
                        postPaper(module_id);
                    }
                    "3"->{
                        getytData(cid,cartid);
                    }
                }
            }
        })
        springview2.header = DefaultHeader(this)
        springview2.footer = DefaultFooter(this)
        // Set for every type, but dataAdapter is attached only for type "0". An item with children
        // opens a new type "0" screen carrying those children; a leaf with is_look "1" opens
        // KaoShiActivity with its id; any other leaf shows a message.
        dataAdapter.setOnItemClickListener { adapter, view, position ->
            var item = dataAdapter.data[position];
            if (Utils.isListNotEmpty(item.child)) {
                startActivity(Intent(mContext, SelectKaoShiActivity::class.java)
                        .putParcelableArrayListExtra("data", item.child).putExtra("type", "0"))
            } else if (item.is_look == "1") {
                startActivity(Intent(mContext, KaoShiActivity::class.java).putExtra("id", item.id.toString()))
            } else {
                showInfo("请联系管理员开通题库");
            }
        }
        when(type){
            "0"->{
                //0： 题库一级列表
                ks_title.text = "选择考试";
                // Replaces the empty default with the parcelable list from the intent, which the
                // search later filters.
                datalist=intent.getParcelableArrayListExtra("data");
                selectks_rv.adapter=dataAdapter;
                dataAdapter.setNewData(datalist);
            }
            "1"->{
                //1： 模块列表
                search_ll.visibility = View.GONE;
                // Shown as the page title once the adapter is set up.
                var title=intent.getStringExtra("title");
                subjectid=intent.getStringExtra("subjectId");
                pid=intent.getStringExtra("pid");
                postModule(subjectid,pid)
                selectks_rv.adapter=zjAdapter;
                zjAdapter.setOnItemClickListener { adapter, view, position ->
                    var item = zjAdapter.data[position];
                    // is_child above 0 opens another module level with the same subjectId and this
                    // item's exams_module_id as pid; otherwise a type "2" screen lists the papers
                    // of that module.
                    if (item.is_child > 0) {
                        startActivity(Intent(mContext, SelectKaoShiActivity::class.java).putExtra("type", "1")
                                .putExtra("subjectId",subjectid).putExtra("title",item.title).putExtra("pid",item.exams_module_id.toString()))
                    } else {
                        startActivity(Intent(mContext, SelectKaoShiActivity::class.java).putExtra("type", "2")
                                .putExtra("module_id",item.exams_module_id.toString()))
                    }

                }
                ks_title.text=title;
            }
            "2"->{
                //2: 试卷
                search_ll.visibility = View.GONE;
                ks_title.text="试卷";
                selectks_rv.adapter=paperAdapter;
                module_id=intent.getStringExtra("module_id");
                postPaper(module_id)
                paperAdapter.setOnItemClickListener { adapter, view, position ->
                    var item=paperAdapter.data[position];
                    //判断是不是付费试卷
                    if (item!=null) {
                        //付费且未购买时跳转购买页面
                        if (item.price.toDouble()>0.0 && item.is_buy==0){
                            startActivity(Intent(mContext, ExamBuyActivity::class.java).putExtra("paper_id", item.exams_paper_id.toString()).putExtra("title", item.exams_paper_title).putExtra("price", item.price));
                        }else {
                            // popWindow is assigned further down in this branch, which runs before
                            // any click can happen.
                            popWindow.setData(item);
                            popWindow.show(this)
                        }
                    }

                }
                // The popup calls back with the paper and a flag, and postShiTi uses the flag to
                // choose the exam start mode.
                popWindow=
                    PaperInfoPopWindow(
                        mContext
                    ) { data, boolean ->
                        postShiTi(data, boolean)
                    }
            }
            "3"->{
                //3：题库
                ks_title.text="研题库"
                cid =intent.getStringExtra("cid");
                // Missing cartid becomes "", so the first request for a category tree sends an
                // empty cate_id.
                cartid=if(intent.getStringExtra("cartid")==null) "" else intent.getStringExtra("cartid");
                getytData(cid,cartid)
                selectks_rv.adapter=ytadapter;
                ytadapter.setOnItemClickListener { adapter, view, position ->
                    var item=ytadapter.data[position];
                    // A category with children opens another type "3" screen with the same cid and
                    // this item's id as cartid; a leaf follows the same is_look rule as type "0".
                    if (Utils.isListNotEmpty(item.child)) {
                        startActivity(
                            Intent(mContext, SelectKaoShiActivity::class.java).putExtra("cid", cid)
                                .putExtra("cartid", item.id).putExtra("type", "3"))
                    } else {
                        if (item.is_look == "1") {
                            startActivity(
                                Intent(
                                    mContext,
                                    KaoShiActivity::class.java
                                ).putExtra("id", item.id.toString())
                            );
                        } else {
                            showInfo("请联系管理员开通题库");
                        }

                    }
                }
            }
        }

        // Hides the keyboard, then filters the current list with the trimmed query.
        selectks_tv.setOnClickListener {
            KeyboardUtils.hideSoftInput(selectks_et)
            setDataAdapter(selectks_et.text.toString().trim())
        }
        // Handles only the keyboard's search action and returns true to consume it; any other
        // action returns false and is left to default handling.
        selectks_et.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(selectks_et)
                setDataAdapter(selectks_et.text.toString().trim())
                true
            } else {
                false
            }
        }
    }

    /**
     * Requests paper details by exams_paper_id. On code 1, the result goes into
     * MApplication.examBean before ExaminationActivity starts, so the exam data travels through
     * that shared field rather than the intent. isTest maps to "exam-start-type" 2, otherwise 1.
     */
    private fun postShiTi(data: com.ixletor.app.app.bean.kaoslist.Data,isTest:Boolean) {
        var httpParams = HttpParams();
        httpParams.put("paper_id",data.exams_paper_id.toString());
        HttpUtils.postHttpDate(
            "exams.getPaperInfo",
            httpParams,
            Examination::class.java,
            object : HttpResponse<Examination> {
                override fun success(bean: Examination) {
                    Log.e("考试数据",bean.toString());
                    if (bean.code==1L){
                        MApplication.examBean = bean.data;
                        startActivity(
                            Intent(
                                mContext,
                                ExaminationActivity::class.java
                            ).putExtra("tiku", "tiku").putExtra("isTest", isTest).putExtra("exam-start-type",if (isTest) 2 else 1)
                        );
                    }else {
                        // Any code other than 1 shows the server's msg.
                        ToastUtils.show(mContext,bean.msg);
                    }

                }

                override fun error(msg: String) {

                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any MyEvent reloads the current type from page 1; type "0" has no request, so nothing
     * reloads. Unlike onRefresh, it does not re-enable the footer.
     */
    @Subscriber
    fun onEvent(event: MyEvent) {
        Log.e("登录后刷新","2222")
        page=1;
        when(type){
            "1"->{
                postModule(subjectid,pid);
            }
            "2"->{
                postPaper(module_id);
            }
            "3"->{
                getytData(cid,cartid);
            }
        }
    }
    //调用题库数据
    private fun getytData(cid:String,cate_id:String=""){
        // Uses OkGo directly rather than HttpUtils, tagged with this activity, with the
        // oauth-token header and an empty search parameter.
        OkGo.get<NewTiKuBean>("https://api.exam-app.example/index.php?app=service&service_name=exams.getCategory2")
            .tag(this)
            .params("search", "")
            .params("cate_id",cate_id)
            .params("c_id", cid)
            .headers("oauth-token", Utils.getNewAouthToken())
            .headers("notencrypt","true")
            .execute(object : AbsCallback<NewTiKuBean>() {

                override fun onSuccess(response: com.lzy.okgo.model.Response<NewTiKuBean>) {
                    // Stops the refresh or load animation before looking at the result.
                    springview2.onFinishFreshAndLoad()
                    var data= response.body()!!;
                    if (data.code==1){
                        // With code 1 but null or empty data, neither the list nor the empty view
                        // changes, so earlier content stays on screen.
                        if (data.data !=null && data.data!!.isNotEmpty()) {
                            // Kept so that search can filter and restore it.
                            catelist=data.data
                            //把数据放到adapter中
                            ytadapter.setNewData(data.data)
                            selectks_rv.visibility=View.VISIBLE;
                            error_empty.visibility=View.GONE;
                        }
                    }else {
                        selectks_rv.visibility=View.GONE;
                        error_empty.visibility=View.VISIBLE;
                    }

                }

                // OkGo calls this off the main thread. The body can be read only once, so it is
                // read into a string, checked for the expired-session marker, and then parsed with
                // Gson.
                override fun convertResponse(response: okhttp3.Response): NewTiKuBean? {
                    var body=response.body() ?: return null
                    var it=body.string();
                    Log.e("httpdata",it)
                    // Plain substring match on the raw JSON; parsing and onSuccess still run after
                    // the login screen is scheduled.
                    if (it.contains("{\"error_code\":10001}")){
                        //登陆过期
                        runOnUiThread(Runnable {
                            Toast.makeText(mContext,"您的身份认证已过期，请重新登录",Toast.LENGTH_SHORT).show();
                            PreferenceUtil.getInstance(mContext).clearLoginUser()
                            // Stored login is cleared first; LoginActivity starts with NEW_TASK
                            // and type "back-is-exit".
                            startActivity(Intent(mContext, LoginActivity::class.java).setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK).setType("back-is-exit"))
                        })
                    }
                    return Gson().fromJson(it, NewTiKuBean::class.java);
                }

                // Stops the refresh animation and hides the loading view when the request or
                // parsing fails.
                override fun onError(response: com.lzy.okgo.model.Response<NewTiKuBean>) {
                    super.onError(response)
                    Log.e("httpdata",response.body().toString());
                    springview2.onFinishFreshAndLoad()
                    mLoadingProgress.hide()
                }

                override fun onFinish() {
                    super.onFinish()
                    // Hides the loading view again on every outcome, whether success or error.
                    mLoadingProgress.hide()
                }
            })
    }
    //获取模块数据
    private fun postModule(s:String,pid:String){
        var httpParams = HttpParams();
        httpParams.put("subjectId", s);
        httpParams.put("pid", pid)
        HttpUtils.getHttpDate(
            "exams.getMoudles",
            httpParams,
            ModulesBean::class.java,
            object : HttpResponse<ModulesBean> {
                override fun success(t: ModulesBean) {
                    springview2.onFinishFreshAndLoad()
                    if (t.code == 1 && t.data != null) {
                        if (t.data.isNotEmpty()){
                            // Stored for search; the adapter receives the same list.
                            ztlist= t.data as ArrayList<Data>;
                            //放入数据
                            zjAdapter.setNewData(t.data);
                        }else {
                            selectks_rv.visibility=View.GONE;
                            error_empty.visibility=View.VISIBLE;
                        }

                    } else {
                        selectks_rv.visibility=View.GONE;
                        error_empty.visibility=View.VISIBLE;
                    }
                }

                override fun error(msg: String) {
                    springview2.onFinishFreshAndLoad()
                }
            })

    }
    /**
     * Requests one page of 20 papers for the module at the current page.
     */
    private fun postPaper(s:String){
        var httpParams = HttpParams();
        httpParams.put("module_id", s);
        httpParams.put("page", page.toString())
        httpParams.put("count","20");
        HttpUtils.getHttpDate(
            "exams.getPaperList",
            httpParams,
            PagerListBean::class.java,
            object : HttpResponse<PagerListBean> {
                override fun success(t: PagerListBean) {
                    springview2.onFinishFreshAndLoad()
                    // Code 10001 means the session expired: login is cleared and LoginActivity
                    // opens, and the list is left untouched.
                    if (t.code==10001){
                        Toast.makeText(mContext,"您的身份认证已过期，请重新登录",Toast.LENGTH_SHORT).show();
                        PreferenceUtil.getInstance(mContext).clearLoginUser()
                        startActivity(Intent(mContext, LoginActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK).setType("back-is-exit"))
                        return
                    }
                    if (t.data.isNotEmpty()) {
                        springview2.visibility=View.VISIBLE;
                        error_empty.visibility=View.GONE;
                        // Turns load-more off only if more than 20 items arrive. A full page of
                        // exactly 20 leaves it on, and the next, empty page then turns it off.
                        if (t.data.size>20){
                            springview2.setEnableFooter(false)
                        }
                        // Page 1 replaces the list, for example on refresh; later pages append.
                        if (page == 1) {
                            paperAdapter.setNewData(t.data);
                        } else {
                            paperAdapter.addData(t.data);
                        }
                    } else {
                        // An empty first page shows the empty view, and an empty later page means
                        // everything is loaded.
                        if (page==1) {
                            springview2.visibility=View.GONE;
                            error_empty.visibility=View.VISIBLE;
                        }else{
                            showInfo("已加载全部数据");
                            springview2.setEnableFooter(false);
                        }
                    }
                }

                override fun error(msg: String) {
                    springview2.onFinishFreshAndLoad()
                }
            })
    }
    /**
     * Filters by case-sensitive substring of title. An empty query restores the full list; a query
     * with no match leaves the current list shown and displays a message. Type "2" has no branch,
     * so search does nothing there.
     */
    fun setDataAdapter(searchtext:String){
        when(type){
            "0"->{
                if (TextUtils.isEmpty(searchtext)){
                    //如果是空不走查询
                    dataAdapter.setNewData(datalist)
                    return
                }
                // If the type "0" list is empty, the search does nothing.
                if (Utils.isListNotEmpty(datalist)) {
                    var datalist2 = mutableListOf<Child>()
                    for (item in datalist) {
                        if (item.title.contains(searchtext)) {
                            datalist2.add(item);
                        }
                    }
                    if (Utils.isListNotEmpty(datalist2)) {
                        dataAdapter.setNewData(datalist2);
                    } else {
                        showInfo("未查询到内容");
                    }

                }
            }
            "1"->{
                // For types "1" and "3", even an empty query does nothing until a list has been
                // loaded.
                if (Utils.isListNotEmpty(ztlist)){
                    if (TextUtils.isEmpty(searchtext)){
                        //如果是空不走查询
                        zjAdapter.setNewData(ztlist)
                        return
                    }
                    var ztlist1= mutableListOf<com.ixletor.app.app.bean.modules.Data>();
                    for (item in ztlist){
                        if (item.title.contains (searchtext)){
                            ztlist1.add(item);
                        }
                    }
                    if (Utils.isListNotEmpty(ztlist1)){
                        zjAdapter.setNewData(ztlist1);
                    }else {
                        showInfo("未查询到内容");
                    }
                }

            }
            "3"->{
                if (Utils.isListNotEmpty(catelist)){
                    if (TextUtils.isEmpty(searchtext)){
                        //如果是空不走查询
                        ytadapter.setNewData(catelist)
                        return
                    }
                    var datalist2= mutableListOf<com.ixletor.app.app.bean.newtiku.Data>()
                    for (item in catelist){
                        if (item.title.contains(searchtext)){
                            datalist2.add(item);
                        }
                    }
                    if (Utils.isListNotEmpty(datalist2)){
                        ytadapter.setNewData(datalist2);
                    }else {
                        showInfo("未查询到内容");
                    }
                }
            }
        }
    }
    /**
     *0： 题库一级列表
     * 1： 模块列表
     * 2: 试卷
     * 3：题库
     */
    /**
     * 题库一级列表
     */
    val dataAdapter:BaseQuickAdapter<Child,BaseViewHolder> =object:BaseQuickAdapter<Child,BaseViewHolder>(R.layout.item_selectkaoshi){
        // Holder and item are asserted non-null; the row shows only the title.
        override fun convert(helper: BaseViewHolder?, item: Child?) {
            helper!!.setText(R.id.item_selectks_title,item!!.title);
        }

    }

    /**
     * 模块列表
     */
    val zjAdapter:BaseQuickAdapter<com.ixletor.app.app.bean.modules.Data,BaseViewHolder> =object:BaseQuickAdapter<com.ixletor.app.app.bean.modules.Data,BaseViewHolder>(R.layout.item_selectkaoshi){
        // Same row layout and binding as dataAdapter, for module items.
        override fun convert(helper: BaseViewHolder?, item: com.ixletor.app.app.bean.modules.Data?) {
            helper!!.setText(R.id.item_selectks_title,item!!.title);
        }

    }
    /**
     * 研题库
     */
    val ytadapter:BaseQuickAdapter<com.ixletor.app.app.bean.newtiku.Data,BaseViewHolder> =object:BaseQuickAdapter<com.ixletor.app.app.bean.newtiku.Data,BaseViewHolder>(R.layout.item_selectkaoshi){
        // Same binding again, for category items of type "3".
        override fun convert(helper: BaseViewHolder?, item: com.ixletor.app.app.bean.newtiku.Data?) {
            helper!!.setText(R.id.item_selectks_title,item!!.title);
        }

    }
    /**
     * Paper rows use item_pager and show the paper title and its exams_user_count after a "考试人数:"
     * prefix.
     */
    val paperAdapter:BaseQuickAdapter<com.ixletor.app.app.bean.kaoslist.Data,BaseViewHolder> = object:BaseQuickAdapter<com.ixletor.app.app.bean.kaoslist.Data,BaseViewHolder>(R.layout.item_pager){
        override fun convert(helper: BaseViewHolder?, item: com.ixletor.app.app.bean.kaoslist.Data?) {
            helper!!.setText(R.id.item_paper_title,item!!.exams_paper_title);
            helper.setText(R.id.item_paper_num,"考试人数:"+item.exams_user_count);
        }

    }
}
