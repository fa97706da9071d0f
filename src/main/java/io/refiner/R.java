package io.refiner;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int root = 2131363247;
        public static final int web_view = 2131363690;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_survey_refiner = 2131558432;
        public static final int fragment_survey_refiner = 2131558922;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Refiner_Transparent = 2132018196;
    }
}
