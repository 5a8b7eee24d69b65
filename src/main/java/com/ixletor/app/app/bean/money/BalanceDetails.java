package com.ixletor.app.app.bean.money;

/**
 * Balance details, the payload of Data_BalanceDetails; no code of the tree reads its fields.
 */
public class BalanceDetails {
}
