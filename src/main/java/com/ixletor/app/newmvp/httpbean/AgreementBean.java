package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * The answer to signing a package's agreement (code, msg).
 */
public class AgreementBean extends BaseHttpBean {
}
