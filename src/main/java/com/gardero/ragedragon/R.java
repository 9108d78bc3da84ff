package com.gardero.ragedragon;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int info=0x7f020001;
        public static final int infoicon=0x7f020002;
        public static final int line=0x7f020003;
        public static final int title=0x7f020004;
    }
    public static final class string {
        public static final int alipay_notify_url=0x7f030003;
        public static final int alipay_update_url=0x7f030004;
        public static final int app_name=0x7f030000;
        public static final int check_sign_failed=0x7f030008;
        public static final int confirm_install=0x7f030007;
        public static final int confirm_install_hint=0x7f030006;
        public static final int pay_failed=0x7f030002;
        public static final int pay_success=0x7f030001;
        public static final int remote_call_failed=0x7f030005;
    }
}
