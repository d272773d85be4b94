package com.supersonic.heartrate;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034144;

    public static int ic_launcher_background = 2131034165;

    public static int purple_200 = 2131034188;

    public static int purple_500 = 2131034189;

    public static int purple_700 = 2131034190;

    public static int teal_200 = 2131034203;

    public static int teal_700 = 2131034204;

    public static int white = 2131034209;
  }

  public static final class drawable {
    private drawable() {}

    public static int background = 2131165277;

    public static int button = 2131165286;

    public static int hands_phone = 2131165287;

    public static int heart = 2131165288;

    public static int heart2 = 2131165289;

    public static int ic_launcher_foreground = 2131165296;

    public static int icon_time_machine = 2131165297;

    public static int measurement_accuracy = 2131165298;

    public static int onboarding1 = 2131165312;

    public static int onboarding2 = 2131165313;

    public static int onboarding3 = 2131165314;

    public static int result_card = 2131165315;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131492864;

    public static int ic_launcher_round = 2131492865;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131558428;

    public static int bpm = 2131558429;

    public static int history_clearHistory_dialog_body = 2131558442;

    public static int history_clearHistory_dialog_confirmButton = 2131558443;

    public static int history_clearHistory_dialog_dismissButton = 2131558444;

    public static int history_clearHistory_dialog_title = 2131558445;

    public static int history_deleteMeasurement_dialog_body = 2131558446;

    public static int history_deleteMeasurement_dialog_title = 2131558447;

    public static int history_empty_text = 2131558448;

    public static int history_info_dialog_body = 2131558449;

    public static int history_info_dialog_body_high_accuracy = 2131558450;

    public static int history_info_dialog_body_low_accuracy = 2131558451;

    public static int history_info_dialog_body_mid_accuracy = 2131558452;

    public static int history_info_dialog_confirmButton = 2131558453;

    public static int history_info_dialog_title = 2131558454;

    public static int homePage_title1 = 2131558455;

    public static int measurementAccuracy_high = 2131558514;

    public static int measurementAccuracy_high_sec = 2131558515;

    public static int measurementAccuracy_low = 2131558516;

    public static int measurementAccuracy_low_sec = 2131558517;

    public static int measurementAccuracy_mid = 2131558518;

    public static int measurementAccuracy_mid_sec = 2131558519;

    public static int measurement_chooseMeasurementAccuracy = 2131558520;

    public static int measurement_fingerDetected_text1 = 2131558521;

    public static int measurement_fingerDetected_text2 = 2131558522;

    public static int measurement_fingerNotDetected_text1 = 2131558523;

    public static int measurement_fingerNotDetected_text2 = 2131558524;

    public static int onboardingPage1_body = 2131558529;

    public static int onboardingPage1_title = 2131558530;

    public static int onboardingPage2_body = 2131558531;

    public static int onboardingPage2_button_camera = 2131558532;

    public static int onboardingPage2_title = 2131558533;

    public static int onboardingPage3_body = 2131558534;

    public static int onboardingPage3_title = 2131558535;

    public static int onboardingPage_button1 = 2131558536;

    public static int onboardingPage_button2 = 2131558537;

    public static int onboardingScreen_cameraPermission_dialog_body = 2131558538;

    public static int onboardingScreen_cameraPermission_dialog_confirmButton = 2131558539;

    public static int onboardingScreen_cameraPermission_dialog_dismissButton = 2131558540;

    public static int onboardingScreen_cameraPermission_dialog_title = 2131558541;

    public static int resultCard_delayed = 2131558544;

    public static int resultCard_delayed_value = 2131558545;

    public static int resultCard_frequent = 2131558546;

    public static int resultCard_frequent_value = 2131558547;

    public static int resultCard_measurementAccuracy_text = 2131558548;

    public static int resultCard_standard = 2131558549;

    public static int resultCard_standard_value = 2131558550;

    public static int resultCard_title = 2131558551;

    public static int resultPage_button1 = 2131558552;

    public static int topAppBar_title_history = 2131558561;

    public static int topAppBar_title_result = 2131558562;
  }

  public static final class style {
    private style() {}

    public static int Theme_HeartRate = 2131624204;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131755008;

    public static int data_extraction_rules = 2131755009;
  }
}
