// Stand-in backend: the credits mall (goods, pay config, credits, delivery addresses, exchange and money orders).
package com.ixletor.server;

import static com.ixletor.server.HomeApi.map;
import static com.ixletor.server.Store.num;
import static com.ixletor.server.Store.obj;
import static com.ixletor.server.Store.pick;
import static com.ixletor.server.Store.str;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class MallApi {
    static final String[] GOODS = {"goods_id", "goods_category_id", "title", "cover", "price", "fare", "stock", "info", "details", "sale_count"};
    static final String[] ADDRESS = {"address_id", "name", "phone", "province", "city", "area", "address", "is_default"};

    static void register(Server s) {
        s.on("goods.getCategory", c -> map(c.db.all("goods_categories"), g -> pick(g, "id", "title")));
        // cate_id, keyword, order ("sale": best sellers first), page, count.
        s.on("goods.getList", c -> {
            String cate = c.p("cate_id", ""), keyword = c.p("keyword", "");
            List<JsonObject> rows = c.db.where("goods", g -> (cate.isEmpty() || cate.equals(str(g, "goods_category_id")))
                    && str(g, "title").contains(keyword));
            if ("sale".equals(c.p("order", ""))) rows.sort(Comparator.comparingLong(g -> -num(g, "sale_count")));
            return map(c.page(rows, "goods_id"), g -> pick(g, GOODS));
        });
        s.on("goods.getInfo", c -> pick(goods(c), GOODS));
        s.on("goods.getPayConfig", c -> pick(c.db.config, "pay_type"));
        s.on("credit.getInfo", c -> obj("credit_info", obj("score", credit(c).get("score"))));

        s.on("address.getList", c -> {
            String uid = str(c.user(), "uid");
            return map(c.db.where("addresses", a -> str(a, "uid").equals(uid)), a -> pick(a, ADDRESS));
        });
        // name, phone, province, city, area, address: the user's first address becomes the default.
        s.on("address.add", c -> {
            String uid = str(c.user(), "uid");
            JsonObject a = obj("uid", uid, "name", c.need("name", "收货人"), "phone", c.need("phone", "手机号"),
                    "province", c.p("province", ""), "city", c.p("city", ""), "area", c.p("area", ""),
                    "address", c.need("address", "详细地址"));
            if (!str(a, "phone").matches("1\\d{10}")) throw Server.ApiError.fail("手机号格式不正确");
            a.addProperty("is_default", c.db.where("addresses", o -> str(o, "uid").equals(uid)).isEmpty() ? "1" : "0");
            c.msg = "添加成功";
            return pick(c.db.add("addresses", "address_id", a), ADDRESS);
        });
        s.on("address.delete", c -> {
            JsonObject a = address(c);
            c.db.all("addresses").remove(a);
            c.msg = "删除成功";
            return null;
        });

        // goods_id, num, address_id: pays with credits (price * num + fare), keeps the order.
        s.on("goods.exchange", c -> {
            JsonObject user = c.user(), g = goods(c), a = address(c), credit = credit(c);
            int n = Math.max(1, c.num("num", 1));
            if (num(g, "stock") < n) throw Server.ApiError.fail("库存不足");
            long cost = num(g, "price") * n + num(g, "fare"), score = num(credit, "score");
            if (score < cost) throw Server.ApiError.fail("积分不足，需要 " + cost + " 积分，当前 " + score + " 积分");
            credit.addProperty("score", score - cost);
            g.addProperty("stock", num(g, "stock") - n);
            g.addProperty("sale_count", num(g, "sale_count") + n);
            c.db.add("goods_orders", "id", obj("uid", str(user, "uid"), "goods_id", num(g, "goods_id"), "num", n,
                    "address_id", str(a, "address_id"), "pay_type", "credit", "credit", cost, "status", "paid"));
            c.msg = "兑换成功";
            return null;
        });
        // goods_id, num, address_id, pay_type (alipay/wxpay): an unpaid order of price * num + fare and the payment request.
        s.on("goods.pay", c -> {
            JsonObject user = c.user(), g = goods(c), a = address(c);
            String type = c.p("pay_type", "");
            if (!type.equals("alipay") && !type.equals("wxpay")) throw Server.ApiError.fail("不支持的支付方式");
            int n = Math.max(1, c.num("num", 1));
            long price = num(g, "price") * n + num(g, "fare");
            JsonObject order = c.db.add("goods_orders", "id", obj("uid", str(user, "uid"), "goods_id", num(g, "goods_id"),
                    "num", n, "address_id", str(a, "address_id"), "pay_type", type, "price", price, "status", "unpaid"));
            String no = "G" + str(order, "id");
            // The Alipay order string here holds only out_trade_no and total_amount, while a real
            // Alipay app payment string also carries app_id, method, biz_content and a signature
            // made with the merchant key.
            if (type.equals("alipay")) return obj("alipay", obj("basic", "out_trade_no=" + no + "&total_amount=" + String.format("%.2f", (double) price)));
            // The WeChat Pay fields hold fixed appid and partnerid values and reuse the order
            // number as prepayid, noncestr and sign, while a real WeChat Pay app request takes its
            // prepayid from the unified order API and signs these fields with the merchant key.
            return obj("wxpay", obj("basic", obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", no, "packages", "Sign=WXPay",
                    "noncestr", no, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", no)));
        });
    }

    private static JsonObject goods(Server.Call c) {
        JsonObject g = c.db.find("goods", "goods_id", c.need("goods_id", "商品"));
        if (g == null) throw Server.ApiError.fail("商品不存在");
        return g;
    }

    /** The logged-in user's address given by address_id. */
    private static JsonObject address(Server.Call c) {
        String uid = str(c.user(), "uid");
        JsonObject a = c.db.find("addresses", "address_id", c.need("address_id", "收货地址"));
        if (a == null || !str(a, "uid").equals(uid)) throw Server.ApiError.fail("收货地址不存在");
        return a;
    }

    /** The logged-in user's credit row, made on first use. */
    private static JsonObject credit(Server.Call c) {
        String uid = str(c.user(), "uid");
        JsonObject row = c.db.find("credits", "uid", uid);
        if (row == null) c.db.all("credits").add(row = obj("uid", uid, "score", 0));
        return row;
    }
}
