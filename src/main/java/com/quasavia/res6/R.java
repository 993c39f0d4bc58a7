package com.quasavia.res6;

public final class R {
    public static final class array {
        public static final int backgrounds = 2130837504;
    }

    public static final class drawable {
        public static final int preview = 2131165344;
    }

    public static final class integer {
        public static final int actor_size = 2131296258;
        public static final int frames = 2131296263;
        public static final int height = 2131296265;
        public static final int movement = 2131296266;
        public static final int number_of_actors = 2131296268;
        public static final int states = 2131296269;
        public static final int width = 2131296271;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131427328;
    }

    public static final class string {
        public static final int admob_interstitial_id = 2131492893;
        public static final int admob_interstitial_id_apply = 2131492894;
        public static final int admob_interstitial_id_more = 2131492895;
        public static final int admob_native_id = 2131492896;
        public static final int app_name = 2131492899;
        public static final int app_title = 2131492900;
        public static final int facebook_interstitial_more = 2131492919;
        public static final int facebook_interstitial_open = 2131492920;
        public static final int facebook_interstitial_random = 2131492921;
        public static final int facebook_native = 2131492922;
        public static final int step1 = 2131492940;
        public static final int step2 = 2131492941;
        public static final int wallpaper_description = 2131492944;
    }
}
