/*
 * Carries a set of app settings under data, fetched by NewMoreModel.getOtherConfig. The bean only
 * stores and returns the values and does not check them.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

public class OtherConfigBean extends BaseHttpBean {

    /**
     * Null until set; callers reading any setting need to check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Five independent string settings with no defaults, so each reads null when never set.
     * Nothing here validates addresses or numbers held as text.
     */
    public static class DataBean {

        private String attach;
        private String postgraduate_group;
        private String consult_qr_code;
        private String weixin_num;
        private String index_paper_counseling_url;

        public String getAttach() {
            return attach;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public String getPostgraduate_group() {
            return postgraduate_group;
        }

        public void setPostgraduate_group(String postgraduate_group) {
            this.postgraduate_group = postgraduate_group;
        }

        public String getConsult_qr_code() {
            return consult_qr_code;
        }

        public void setConsult_qr_code(String consult_qr_code) {
            this.consult_qr_code = consult_qr_code;
        }

        public String getWeixin_num() {
            return weixin_num;
        }

        public void setWeixin_num(String weixin_num) {
            this.weixin_num = weixin_num;
        }

        /**
         * Returned exactly as stored, without the relative-path completion that
         * FreePlayDetailsBean.initUri performs.
         */
        public String getIndex_paper_counseling_url() {
            return index_paper_counseling_url;
        }

        public void setIndex_paper_counseling_url(String index_paper_counseling_url) {
            this.index_paper_counseling_url = index_paper_counseling_url;
        }
    }
}
