package com.lib.pay;

public final class R {
    public static final class style {
        public static final int ToastCompat;
        public static final int ToastCompat_Animation;

        static {
            ToastCompat = 0x7f0d011d;
            ToastCompat_Animation = 0x7f0d011e;
        }
    }

    public static final class anim {
        public static final int toast_enter;
        public static final int toast_exit;

        static {
            toast_enter = 0x7f010012;
            toast_exit = 0x7f010013;
        }
    }

    public static final class string {
        public static final int app_name;

        static {
            app_name = 0x7f0c001f;
        }
    }
}
