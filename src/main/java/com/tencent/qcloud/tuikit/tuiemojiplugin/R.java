package com.tencent.qcloud.tuikit.tuiemojiplugin;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int tuiemoji_chat_pop_menu_recent_face_space = 2131166137;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int chat_pop_menu_add_icon = 2131231036;
        public static final int tuiemoji_classic_chat_menu_face_hide_more = 2131231761;
        public static final int tuiemoji_classic_chat_menu_face_show_more = 2131231762;
        public static final int tuiemoji_gray_round_rect_bg = 2131231765;

        private drawable() {
        }
    }

    public static final class id {
        public static final int category_name = 2131362103;
        public static final int divide_line = 2131362306;
        public static final int emoji_grid_list = 2131362342;
        public static final int emoji_icon = 2131362345;
        public static final int emoji_img = 2131362346;
        public static final int face_grid = 2131362425;
        public static final int face_grid_ll = 2131362426;
        public static final int face_indicator = 2131362432;
        public static final int face_iv = 2131362433;
        public static final int more_icon = 2131363059;
        public static final int react_category_list = 2131363267;
        public static final int react_img = 2131363269;
        public static final int react_num = 2131363270;
        public static final int react_user_list = 2131363271;
        public static final int react_view_pager = 2131363272;
        public static final int reacts_emoji_list = 2131363274;
        public static final int reacts_num_text = 2131363275;
        public static final int recent_faces = 2131363282;
        public static final int tips = 2131363615;
        public static final int user_face = 2131363928;
        public static final int user_name = 2131363932;
        public static final int users_tv = 2131363938;

        private id() {
        }
    }

    public static final class layout {
        public static final int chat_flow_react_item_layout = 2131558537;
        public static final int chat_minimalist_react_item_layout = 2131558564;
        public static final int chat_minimalist_react_preview_layout = 2131558565;
        public static final int chat_pop_menu_emoji_item_layout = 2131558571;
        public static final int chat_popmenu_emoji_dialog_layout = 2131558574;
        public static final int chat_react_dialog_layout = 2131558576;
        public static final int minimalist_react_category_layout = 2131558905;
        public static final int minimalist_react_details_layout = 2131558906;
        public static final int minimalist_react_view_pager_layout = 2131558907;
        public static final int tuiemoji_chat_menu_recent_face_item_layout = 2131559082;
        public static final int tuiemoji_classic_chat_menu_face_item_layout = 2131559083;
        public static final int tuiemoji_classic_chat_popup_react_area = 2131559084;
        public static final int tuiemoji_minimalist_chat_popup_react_area = 2131559085;

        private layout() {
        }
    }

    public static final class string {
        public static final int chat_tap_to_remove = 2131886647;
        public static final int tuiemoji_add_reaction_failed_tip = 2131887549;
        public static final int tuiemoji_remove_reaction_failed_tip = 2131887550;

        private string() {
        }
    }

    public static final class style {
        public static final int TUIEmojiTranslucentBgStyle = 2131952079;

        private style() {
        }
    }
}
