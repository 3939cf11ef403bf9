// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOrderMessageBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom message registry: a received custom message whose JSON "businessID" is registered becomes an
 * instance of its bean class (the holder class is not kept: the stand-in's chat list shows text only).
 * addInputMoreAction(title, action) adds a button in the chat input bar
 * (e.g. the lead can add "发送订单" that posts the app's "tag_send_order" event).
 */
public class TUIChatConfigs {
    private static final Map<String, Class<? extends TUIMessageBean>> BEANS = new LinkedHashMap<>();
    private static final List<InputMoreAction> MORE_ACTIONS = new ArrayList<>();

    private TUIChatConfigs() {
    }

    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                             Class<? extends MessageContentHolder> holderClass) {
        BEANS.put(businessID, beanClass);
    }

    /** The message bean for an IM message: registered custom bean, order card, or plain. */
    public static TUIMessageBean createMessageBean(V2TIMMessage message) {
        TUIMessageBean bean = null;
        String data = TUIMessageBean.customData(message);
        if (data != null) {
            String businessID = null;
            try {
                JsonElement id = JsonParser.parseString(data).getAsJsonObject().get("businessID");
                if (id != null && !id.isJsonNull()) businessID = id.getAsString();
            } catch (RuntimeException ignored) {
            }
            Class<? extends TUIMessageBean> cls = businessID == null ? null : BEANS.get(businessID);
            if (cls != null) {
                try {
                    bean = cls.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException ignored) {
                }
            } else if (CustomOrderMessageBean.BUSINESS_ID.equals(businessID)) {
                bean = new CustomOrderMessageBean();
            }
        }
        if (bean == null) bean = new TUIMessageBean();
        bean.setV2TIMMessage(message);
        return bean;
    }

    public static final class InputMoreAction {
        public final String title;
        public final Runnable action;

        InputMoreAction(String title, Runnable action) {
            this.title = title;
            this.action = action;
        }
    }

    public static void addInputMoreAction(String title, Runnable action) {
        MORE_ACTIONS.add(new InputMoreAction(title, action));
    }

    public static List<InputMoreAction> getInputMoreActions() {
        return Collections.unmodifiableList(MORE_ACTIONS);
    }
}
