package com.ixletor.app.app.bean.order;

/**
 * An order, the element of Orders' list; no code of the tree reads its fields.
 */
public class Order {
}
