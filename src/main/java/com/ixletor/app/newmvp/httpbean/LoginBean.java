/*
 * Holds the user.login answer: code and msg from the base class and, in data, the user's id,
 * names, phone, avatar and token. All these values are strings and stay null when the server omits
 * them.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * The answer of user.login: the user's profile and the token for the oauth-token header.
 */
public class LoginBean extends BaseHttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A string here, so compare it as text, not as a number.
         */
        private String uid;
        private String uname;
        private String phone;
        private String truename;
        private String avatar;
        private String oauth_token;

        public String getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getPhone() {
            return phone;
        }

        public String getTruename() {
            return truename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getOauth_token() {
            return oauth_token;
        }
    }
}
