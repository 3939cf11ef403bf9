// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import java.io.Serializable;

/** An order card (this app's addition to TUIChat): the custom data is the JSON of a CustomOrderMessage. */
public class CustomOrderMessageBean extends TUIMessageBean {
    public static final String BUSINESS_ID = "order";

    private CustomOrderMessage orderMessage;

    public class CustomOrderMessage implements Serializable {
        public String businessID = BUSINESS_ID;
        public String title;
        public String price;
        public String imageUrl;
        public String description;
        public String link;
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = customData(message);
        if (data == null) return;
        try {
            JsonObject json = JsonParser.parseString(data).getAsJsonObject();
            CustomOrderMessage order = new CustomOrderMessage();
            order.title = string(json, "title");
            order.price = string(json, "price");
            order.imageUrl = string(json, "imageUrl");
            order.description = string(json, "description");
            order.link = string(json, "link");
            orderMessage = order;
        } catch (RuntimeException e) {
            orderMessage = null;
        }
    }

    @Override
    public String onGetDisplayString() {
        if (orderMessage == null) return "[订单]";
        return "[订单] " + (orderMessage.title == null ? "" : orderMessage.title)
            + (orderMessage.price == null ? "" : " " + orderMessage.price);
    }

    private static String string(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
