package fr.torrolix.tbm.ble;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131230980;
        public static int ic_launcher_foreground = 2131230981;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689473;
        public static int ic_launcher_round = 2131689477;

        private mipmap() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;

        private xml() {
        }
    }

    public static final class color {
        public static int black = 2131099689;
        public static int purple_200 = 2131100418;
        public static int purple_500 = 2131100419;
        public static int purple_700 = 2131100420;
        public static int teal_200 = 2131100452;
        public static int teal_700 = 2131100453;
        public static int white = 2131100463;

        private color() {
        }
    }

    public static final class string {
        public static int app_name = 2131886112;

        private string() {
        }
    }
}
