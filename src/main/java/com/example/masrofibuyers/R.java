package com.example.masrofibuyers;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int blue_300 = 2131034146;
        public static final int green_500 = 2131034205;
        public static final int green_700 = 2131034206;
        public static final int ic_launcher_background = 2131034209;
        public static final int red_500 = 2131034843;
        public static final int white = 2131034858;

        private color() {
        }
    }

    public static final class drawable {
        public static final int history = 2131165318;
        public static final int ic_launcher_foreground = 2131165323;
        public static final int ic_logo = 2131165324;
        public static final int ic_phone = 2131165332;
        public static final int ic_trash = 2131165334;
        public static final int main_background = 2131165346;
        public static final int motorcycle_off = 2131165357;
        public static final int motorcycle_on = 2131165358;
        public static final int motorcycle_switch = 2131165359;
        public static final int motorcycle_switch_icon = 2131165360;
        public static final int orders = 2131165411;
        public static final int person_background = 2131165412;
        public static final int person_placeholder = 2131165413;
        public static final int placeholder = 2131165414;
        public static final int products = 2131165415;

        private drawable() {
        }
    }

    public static final class font {
        public static final int tajawal_bold = 2131230720;
        public static final int tajawal_regular = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int action_historyOrdersFragment_to_historyOrderFragment = 2131296317;
        public static final int action_loginFragment_to_tasksFragment = 2131296319;
        public static final int action_orderFragment_to_driverFragment = 2131296325;
        public static final int action_ordersFragment_to_orderFragment = 2131296326;
        public static final int action_tasksFragment_to_historyOrdersFragment = 2131296327;
        public static final int action_tasksFragment_to_loginFragment = 2131296328;
        public static final int action_tasksFragment_to_ordersFragment = 2131296329;
        public static final int action_tasksFragment_to_productsFragment = 2131296330;
        public static final int availableFooterProgress = 2131296352;
        public static final int availableProgress = 2131296353;
        public static final int availableRv = 2131296354;
        public static final int availableSearchEtName = 2131296355;
        public static final int availableSearchTilName = 2131296356;
        public static final int availableTvEmpty = 2131296357;
        public static final int driverBtnDelayDriver = 2131296437;
        public static final int driverBtnDelivered = 2131296438;
        public static final int driverCvContainer = 2131296439;
        public static final int driverFragment = 2131296440;
        public static final int driverIvImage = 2131296441;
        public static final int driverLlActions = 2131296442;
        public static final int driverProgress = 2131296443;
        public static final int driverProgressDelivered = 2131296444;
        public static final int driverRlActions = 2131296445;
        public static final int driverTvName = 2131296446;
        public static final int driverTvNotAvailable = 2131296447;
        public static final int driverTvPhoneNumber = 2131296448;
        public static final int driverTvSurname = 2131296449;
        public static final int driverTvVehicleModel = 2131296450;
        public static final int driverTvVehicleRegistrationNumber = 2131296451;
        public static final int historyItemBtnOpen = 2131296499;
        public static final int historyItemTvId = 2131296500;
        public static final int historyItemTvTotal = 2131296501;
        public static final int historyLlInformation = 2131296502;
        public static final int historyOrderFragment = 2131296503;
        public static final int historyOrderLlCount = 2131296504;
        public static final int historyOrderLlDateTime = 2131296505;
        public static final int historyOrderLlTitle = 2131296506;
        public static final int historyOrderLlTotal = 2131296507;
        public static final int historyOrderProductsRv = 2131296508;
        public static final int historyOrderProgress = 2131296509;
        public static final int historyOrderProgressProductsCount = 2131296510;
        public static final int historyOrderTvDateTime = 2131296511;
        public static final int historyOrderTvProductsCount = 2131296512;
        public static final int historyOrderTvTotal = 2131296513;
        public static final int historyOrdersFragment = 2131296514;
        public static final int historyProgress = 2131296515;
        public static final int historyProgressOrderCount = 2131296516;
        public static final int historyProgressTotal = 2131296517;
        public static final int historyRv = 2131296518;
        public static final int historyTvEmpty = 2131296519;
        public static final int historyTvOrderCount = 2131296520;
        public static final int historyTvTitle = 2131296521;
        public static final int historyTvTotal = 2131296522;
        public static final int loginBtnEnter = 2131296555;
        public static final int loginEtPassword = 2131296556;
        public static final int loginEtPhone = 2131296557;
        public static final int loginFragment = 2131296558;
        public static final int loginProgress = 2131296559;
        public static final int loginTvForgotPassword = 2131296560;
        public static final int loginTvTitle = 2131296561;
        public static final int navHeaderIvBuyer = 2131296623;
        public static final int navHeaderIvStore = 2131296624;
        public static final int navHeaderTvStoreName = 2131296625;
        public static final int navHostFragment = 2131296626;
        public static final int navView = 2131296627;
        public static final int navigationViewFullName = 2131296630;
        public static final int navigationViewPhoneNumber = 2131296631;
        public static final int orderBtnShowDriver = 2131296653;
        public static final int orderFragment = 2131296654;
        public static final int orderLlContainer = 2131296655;
        public static final int orderLlMotorcycle = 2131296656;
        public static final int orderLlTitle = 2131296657;
        public static final int orderProgress = 2131296658;
        public static final int orderProgressClientPhoneNumber = 2131296659;
        public static final int orderProgressCount = 2131296660;
        public static final int orderProgressTotal = 2131296661;
        public static final int orderScByMotorcycle = 2131296662;
        public static final int orderTvClientPhoneNumber = 2131296663;
        public static final int orderTvCount = 2131296664;
        public static final int orderTvTitleId = 2131296665;
        public static final int orderTvTotal = 2131296666;
        public static final int ordersBtnOpen = 2131296667;
        public static final int ordersCvOrder = 2131296668;
        public static final int ordersFragment = 2131296669;
        public static final int ordersProgress = 2131296670;
        public static final int ordersProgressBtn = 2131296671;
        public static final int ordersProgressTotal = 2131296672;
        public static final int ordersTvId = 2131296673;
        public static final int ordersTvTitle = 2131296674;
        public static final int ordersTvTotal = 2131296675;
        public static final int ordersTvTotalTitle = 2131296676;
        public static final int productBtnAvailable = 2131296695;
        public static final int productItemIvImage = 2131296696;
        public static final int productItemIvUnavailable = 2131296697;
        public static final int productItemLL1 = 2131296698;
        public static final int productItemLL2 = 2131296699;
        public static final int productItemTvName = 2131296700;
        public static final int productItemTvPrice = 2131296701;
        public static final int productItemTvQuantity = 2131296702;
        public static final int productIvImage = 2131296703;
        public static final int productProgress = 2131296704;
        public static final int productTvName = 2131296705;
        public static final int productsFragment = 2131296706;
        public static final int productsRv = 2131296707;
        public static final int productsTabLayout = 2131296708;
        public static final int productsViewPager = 2131296709;
        public static final int tasksBtnLogout = 2131296818;
        public static final int tasksCvHistory = 2131296819;
        public static final int tasksCvOrders = 2131296820;
        public static final int tasksCvProducts = 2131296821;
        public static final int tasksFragment = 2131296822;
        public static final int tasksProgress = 2131296823;
        public static final int tasksTvTitle = 2131296824;
        public static final int toolbar = 2131296846;
        public static final int unavailableFooterProgress = 2131296858;
        public static final int unavailableProgress = 2131296859;
        public static final int unavailableRv = 2131296860;
        public static final int unavailableSearchEtName = 2131296861;
        public static final int unavailableSearchTilName = 2131296862;
        public static final int unavailableTvEmpty = 2131296863;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int activity_splash = 2131492893;
        public static final int fragment_available = 2131492912;
        public static final int fragment_driver = 2131492913;
        public static final int fragment_history_order = 2131492914;
        public static final int fragment_history_orders = 2131492915;
        public static final int fragment_login = 2131492916;
        public static final int fragment_order = 2131492917;
        public static final int fragment_orders = 2131492918;
        public static final int fragment_products = 2131492919;
        public static final int fragment_tasks = 2131492920;
        public static final int fragment_unavailable = 2131492921;
        public static final int history_item = 2131492922;
        public static final int nav_header_main = 2131492974;
        public static final int product_item = 2131492981;
        public static final int product_item_2 = 2131492982;

        private layout() {
        }
    }

    public static final class menu {
        public static final int drawer_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int fade_in = 2131886080;
        public static final int faded_out = 2131886081;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951644;

        private string() {
        }
    }

    public static final class style {
        public static final int DrawerIconStyle = 2132017436;
        public static final int Theme_MasrofiBuyers = 2132017695;

        private style() {
        }
    }
}
