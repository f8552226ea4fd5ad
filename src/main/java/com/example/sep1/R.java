package com.example.sep1;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int status_options = 0x7f030000;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f060021;
        public static int colorPrimary = 0x7f060030;
        public static int white = 0x7f060313;
    }

    public static final class dimen {
        private dimen() {}

        public static int fab_margin = 0x7f070090;
    }

    public static final class drawable {
        private drawable() {}

        public static int accountlist = 0x7f080078;
        public static int arrowdown = 0x7f080079;
        public static int back = 0x7f08007c;
        public static int backg = 0x7f08007d;
        public static int background = 0x7f08007e;
        public static int bg = 0x7f08007f;
        public static int bgc = 0x7f080080;
        public static int border_background = 0x7f080081;
        public static int btn_shape = 0x7f08008a;
        public static int calender = 0x7f08008b;
        public static int collection = 0x7f08008c;
        public static int daily_collection = 0x7f0800a0;
        public static int dreport = 0x7f0800a6;
        public static int ic_launcher_background = 0x7f0800b3;
        public static int ic_launcher_foreground = 0x7f0800b4;
        public static int loanlist = 0x7f0800be;
        public static int log = 0x7f0800bf;
        public static int logout = 0x7f0800c0;
        public static int member = 0x7f0800d6;
        public static int new_loan_account = 0x7f0800fd;
        public static int otherlist = 0x7f08010b;
        public static int qrcode = 0x7f08010c;
        public static int report1 = 0x7f08010d;
        public static int report_background = 0x7f08010e;
        public static int s_logo = 0x7f08010f;
        public static int savings = 0x7f080110;
        public static int savings_list = 0x7f080111;
        public static int savings_return = 0x7f080112;
        public static int search = 0x7f080113;
        public static int sep2 = 0x7f080114;
        public static int squarebutton = 0x7f080115;
        public static int ssp_return_list = 0x7f080116;
        public static int sspaccept = 0x7f080117;
        public static int sspaccountlist = 0x7f080118;
        public static int sspaccptlist = 0x7f080119;
        public static int transfer = 0x7f08011d;
        public static int verifiedaccount = 0x7f08011e;
    }

    public static final class id {
        private id() {}

        public static int Daily_collection = 0x7f090004;
        public static int Daily_collection_summary = 0x7f090005;
        public static int FirstFragment = 0x7f090007;
        public static int Installment_Profit = 0x7f090008;
        public static int SecondFragment = 0x7f090010;
        public static int acc_id = 0x7f090013;
        public static int acc_no = 0x7f090014;
        public static int action_FirstFragment_to_SecondFragment = 0x7f09003b;
        public static int action_SecondFragment_to_FirstFragment = 0x7f09003c;
        public static int addmission_fee = 0x7f090051;
        public static int address = 0x7f090052;
        public static int address2 = 0x7f090053;
        public static int addresss = 0x7f090054;
        public static int age = 0x7f090057;
        public static int age2 = 0x7f090058;
        public static int application_fee2 = 0x7f090063;
        public static int asol = 0x7f090066;
        public static int available = 0x7f09006d;
        public static int balance = 0x7f09006e;
        public static int business_address = 0x7f09007a;
        public static int companyLogo = 0x7f090093;
        public static int content_scroll = 0x7f09009b;
        public static int daily_report = 0x7f0900a6;
        public static int daily_report_list_rc = 0x7f0900a7;
        public static int date = 0x7f0900a9;
        public static int detail_info = 0x7f0900b6;
        public static int editTextContent = 0x7f0900cd;
        public static int endDate = 0x7f0900d3;
        public static int father = 0x7f0900dd;
        public static int fathermother = 0x7f0900de;
        public static int fathermother2 = 0x7f0900df;
        public static int heading = 0x7f0900fd;
        public static int heading_scroll = 0x7f0900fe;
        public static int image_view = 0x7f09010c;
        public static int inst_quantity = 0x7f090111;
        public static int installmement_ashol = 0x7f090112;
        public static int installment_amount = 0x7f090113;
        public static int installment_amount_avaliable = 0x7f090114;
        public static int installment_amt = 0x7f090115;
        public static int installment_asol = 0x7f090116;
        public static int installment_profit = 0x7f090117;
        public static int installment_quantity = 0x7f090118;
        public static int interest_amt = 0x7f090119;
        public static int jhuki_tohobil = 0x7f09011e;
        public static int kollan_tohobil = 0x7f090121;
        public static int l_amt = 0x7f090122;
        public static int l_installment = 0x7f090123;
        public static int l_installment_amt = 0x7f090124;
        public static int l_installment_asol = 0x7f090125;
        public static int l_installment_profit = 0x7f090126;
        public static int l_saving_amt = 0x7f090127;
        public static int list_view = 0x7f090133;
        public static int loanAmount = 0x7f090134;
        public static int loanAmount_available = 0x7f090135;
        public static int loan_Start = 0x7f090136;
        public static int loan_account = 0x7f090137;
        public static int loan_amt = 0x7f090138;
        public static int loan_collection = 0x7f090139;
        public static int loan_date = 0x7f09013a;
        public static int loan_end = 0x7f09013b;
        public static int loan_id = 0x7f09013c;
        public static int loan_list = 0x7f09013d;
        public static int loan_list_rc = 0x7f09013e;
        public static int login = 0x7f090140;
        public static int logout = 0x7f090141;
        public static int main_part = 0x7f090145;
        public static int mem_id = 0x7f090160;
        public static int member_id = 0x7f090161;
        public static int member_list = 0x7f090162;
        public static int member_list_rc = 0x7f090163;
        public static int member_name = 0x7f090164;
        public static int membername = 0x7f090165;
        public static int mobile = 0x7f090169;
        public static int mobile2 = 0x7f09016a;
        public static int mobiles = 0x7f09016b;
        public static int moniha = 0x7f09016c;
        public static int month_savings_amt = 0x7f090172;
        public static int monthly = 0x7f090174;
        public static int monthly_amt = 0x7f090175;
        public static int mother = 0x7f090176;
        public static int name = 0x7f090190;
        public static int name2 = 0x7f090191;
        public static int name_available = 0x7f090192;
        public static int name_details = 0x7f090193;
        public static int name_id = 0x7f090194;
        public static int name_savings = 0x7f090195;
        public static int nav_graph = 0x7f090197;
        public static int new_savings_account = 0x7f0901a3;
        public static int new_ssp_account = 0x7f0901a4;
        public static int nid = 0x7f0901a5;
        public static int nid2 = 0x7f0901a6;
        public static int no_available = 0x7f0901a9;
        public static int no_loan = 0x7f0901aa;
        public static int no_name = 0x7f0901ab;
        public static int office_deposit_cash = 0x7f0901b3;
        public static int otherinfo = 0x7f0901c4;
        public static int password = 0x7f0901ce;
        public static int portalType = 0x7f0901d6;
        public static int prev_collection = 0x7f0901da;
        public static int profit = 0x7f0901db;
        public static int progressBar = 0x7f0901dc;
        public static int progress_loading = 0x7f0901df;
        public static int qrcode = 0x7f0901e0;
        public static int radioButton1 = 0x7f0901e2;
        public static int radioButton2 = 0x7f0901e3;
        public static int radioGroup = 0x7f0901e4;
        public static int relation = 0x7f0901e7;
        public static int relation2 = 0x7f0901e8;
        public static int report_container = 0x7f0901e9;
        public static int return_amt = 0x7f0901ec;
        public static int returns = 0x7f0901ed;
        public static int saving = 0x7f0901f9;
        public static int saving_amount = 0x7f0901fa;
        public static int saving_amount_available = 0x7f0901fb;
        public static int saving_amount_no_loan = 0x7f0901fc;
        public static int saving_amount_only = 0x7f0901fd;
        public static int saving_collection = 0x7f0901fe;
        public static int saving_return = 0x7f0901ff;
        public static int savings = 0x7f090200;
        public static int savings_only = 0x7f090201;
        public static int savings_return = 0x7f090202;
        public static int savings_return_list = 0x7f090203;
        public static int savings_return_list_rc = 0x7f090204;
        public static int search_id = 0x7f090213;
        public static int search_view = 0x7f090217;
        public static int selectEmployee = 0x7f090219;
        public static int select_image_button = 0x7f09021b;
        public static int sep = 0x7f09021e;
        public static int service_charge = 0x7f09021f;
        public static int share_hisab = 0x7f090220;
        public static int sl = 0x7f09022a;
        public static int sl_no = 0x7f09022b;
        public static int ssp = 0x7f090240;
        public static int ssp_acc_list = 0x7f090241;
        public static int ssp_accept = 0x7f090242;
        public static int ssp_acceptlist_rc = 0x7f090243;
        public static int ssp_accountlist_rc = 0x7f090244;
        public static int ssp_profit = 0x7f090245;
        public static int ssp_receive_list = 0x7f090246;
        public static int ssp_return = 0x7f090247;
        public static int ssp_return_list = 0x7f090248;
        public static int ssp_transfer = 0x7f090249;
        public static int startDate = 0x7f09024c;
        public static int statusSpinner = 0x7f090252;
        public static int status_spinner = 0x7f090254;
        public static int submit = 0x7f090258;
        public static int submit_button = 0x7f09025a;
        public static int submit_no_loan = 0x7f09025b;
        public static int submits = 0x7f09025c;
        public static int summary = 0x7f09025d;
        public static int toolbar = 0x7f090282;
        public static int total = 0x7f090285;
        public static int total_collection = 0x7f090286;
        public static int total_loan_collection = 0x7f090287;
        public static int tv_asol = 0x7f090294;
        public static int tv_loan = 0x7f090295;
        public static int tv_office_deposit = 0x7f090296;
        public static int tv_profit = 0x7f090297;
        public static int tv_saving = 0x7f090298;
        public static int tv_saving_return = 0x7f090299;
        public static int tv_service_charge = 0x7f09029a;
        public static int tv_ssp = 0x7f09029b;
        public static int tv_ssp_return = 0x7f09029c;
        public static int tv_total_collection = 0x7f09029d;
        public static int user_name = 0x7f0902a3;
        public static int value = 0x7f0902a4;
        public static int value2 = 0x7f0902a5;
        public static int zone = 0x7f0902b9;
    }

    public static final class layout {
        private layout() {}

        public static int activity_daily_collection = 0x7f0c001c;
        public static int activity_daily_report_summary = 0x7f0c001d;
        public static int activity_daily_reports = 0x7f0c001e;
        public static int activity_loan_list = 0x7f0c001f;
        public static int activity_login = 0x7f0c0020;
        public static int activity_logintype = 0x7f0c0021;
        public static int activity_main = 0x7f0c0022;
        public static int activity_memberlist = 0x7f0c0023;
        public static int activity_new_ssp_account = 0x7f0c0024;
        public static int activity_open_loan_account = 0x7f0c0025;
        public static int activity_open_newaccount = 0x7f0c0026;
        public static int activity_other_information = 0x7f0c0027;
        public static int activity_previous_collection = 0x7f0c0028;
        public static int activity_returnssp = 0x7f0c0029;
        public static int activity_saving_return = 0x7f0c002a;
        public static int activity_savingsreturnlist = 0x7f0c002b;
        public static int activity_ssp_accept = 0x7f0c002c;
        public static int activity_ssp_acceptlist = 0x7f0c002d;
        public static int activity_ssp_account_list = 0x7f0c002e;
        public static int activity_ssp_return_list = 0x7f0c002f;
        public static int dialog_searchable_spinner = 0x7f0c0040;
        public static int loanlistsample = 0x7f0c0043;
        public static int mem_summary_sample = 0x7f0c0057;
        public static int memberlist_sample = 0x7f0c0058;
        public static int memlistsample = 0x7f0c0059;
        public static int savingslistsample = 0x7f0c0089;
        public static int sspacceptlistsample = 0x7f0c008d;
    }

    public static final class menu {
        private menu() {}

        public static int logout = 0x7f0e0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;
        public static int s_logo = 0x7f0f0002;
    }

    public static final class navigation {
        private navigation() {}

        public static int nav_graph = 0x7f100000;
    }

    public static final class raw {
        private raw() {}

        public static int calculate = 0x7f120000;
        public static int loading = 0x7f120001;
        public static int no_internet = 0x7f120002;
        public static int policy = 0x7f120003;
        public static int pstatement = 0x7f120004;
        public static int statement = 0x7f120005;
        public static int success = 0x7f120006;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f13001c;
        public static int first_fragment_label = 0x7f130049;
        public static int lorem_ipsum = 0x7f130056;
        public static int next = 0x7f1300bd;
        public static int previous = 0x7f1300c3;
        public static int second_fragment_label = 0x7f1300c8;
        public static int title_activity_daily_collection = 0x7f1300cc;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_SEP1 = 0x7f140078;
        public static int Theme_SEP1 = 0x7f14027a;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
    }
}
