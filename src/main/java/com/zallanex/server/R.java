package com.zallanex.server;

public final class R {

  private R() {}

  public static final class color {

    private color() {}

    public static int activityBackground = 0x7f06001b;

    public static int colorPrimary = 0x7f060033;

    public static int iconBackground = 0x7f06007b;

    public static int splashscreen_background = 0x7f0603c6;
  }

  public static final class drawable {

    private drawable() {}

    public static int assets_emoji_0 = 0x7f080077;

    public static int assets_emoji_1 = 0x7f080078;

    public static int assets_emoji_10 = 0x7f080079;

    public static int assets_emoji_11 = 0x7f08007a;

    public static int assets_emoji_12 = 0x7f08007b;

    public static int assets_emoji_13 = 0x7f08007c;

    public static int assets_emoji_14 = 0x7f08007d;

    public static int assets_emoji_15 = 0x7f08007e;

    public static int assets_emoji_16 = 0x7f08007f;

    public static int assets_emoji_17 = 0x7f080080;

    public static int assets_emoji_18 = 0x7f080081;

    public static int assets_emoji_19 = 0x7f080082;

    public static int assets_emoji_2 = 0x7f080083;

    public static int assets_emoji_20 = 0x7f080084;

    public static int assets_emoji_21 = 0x7f080085;

    public static int assets_emoji_22 = 0x7f080086;

    public static int assets_emoji_23 = 0x7f080087;

    public static int assets_emoji_24 = 0x7f080088;

    public static int assets_emoji_25 = 0x7f080089;

    public static int assets_emoji_26 = 0x7f08008a;

    public static int assets_emoji_27 = 0x7f08008b;

    public static int assets_emoji_28 = 0x7f08008c;

    public static int assets_emoji_29 = 0x7f08008d;

    public static int assets_emoji_3 = 0x7f08008e;

    public static int assets_emoji_30 = 0x7f08008f;

    public static int assets_emoji_31 = 0x7f080090;

    public static int assets_emoji_32 = 0x7f080091;

    public static int assets_emoji_33 = 0x7f080092;

    public static int assets_emoji_34 = 0x7f080093;

    public static int assets_emoji_35 = 0x7f080094;

    public static int assets_emoji_36 = 0x7f080095;

    public static int assets_emoji_37 = 0x7f080096;

    public static int assets_emoji_38 = 0x7f080097;

    public static int assets_emoji_39 = 0x7f080098;

    public static int assets_emoji_4 = 0x7f080099;

    public static int assets_emoji_40 = 0x7f08009a;

    public static int assets_emoji_41 = 0x7f08009b;

    public static int assets_emoji_42 = 0x7f08009c;

    public static int assets_emoji_43 = 0x7f08009d;

    public static int assets_emoji_44 = 0x7f08009e;

    public static int assets_emoji_45 = 0x7f08009f;

    public static int assets_emoji_46 = 0x7f0800a0;

    public static int assets_emoji_47 = 0x7f0800a1;

    public static int assets_emoji_48 = 0x7f0800a2;

    public static int assets_emoji_49 = 0x7f0800a3;

    public static int assets_emoji_5 = 0x7f0800a4;

    public static int assets_emoji_50 = 0x7f0800a5;

    public static int assets_emoji_51 = 0x7f0800a6;

    public static int assets_emoji_52 = 0x7f0800a7;

    public static int assets_emoji_53 = 0x7f0800a8;

    public static int assets_emoji_54 = 0x7f0800a9;

    public static int assets_emoji_55 = 0x7f0800aa;

    public static int assets_emoji_56 = 0x7f0800ab;

    public static int assets_emoji_57 = 0x7f0800ac;

    public static int assets_emoji_58 = 0x7f0800ad;

    public static int assets_emoji_59 = 0x7f0800ae;

    public static int assets_emoji_6 = 0x7f0800af;

    public static int assets_emoji_60 = 0x7f0800b0;

    public static int assets_emoji_61 = 0x7f0800b1;

    public static int assets_emoji_62 = 0x7f0800b2;

    public static int assets_emoji_63 = 0x7f0800b3;

    public static int assets_emoji_64 = 0x7f0800b4;

    public static int assets_emoji_65 = 0x7f0800b5;

    public static int assets_emoji_66 = 0x7f0800b6;

    public static int assets_emoji_67 = 0x7f0800b7;

    public static int assets_emoji_68 = 0x7f0800b8;

    public static int assets_emoji_69 = 0x7f0800b9;

    public static int assets_emoji_7 = 0x7f0800ba;

    public static int assets_emoji_70 = 0x7f0800bb;

    public static int assets_emoji_71 = 0x7f0800bc;

    public static int assets_emoji_72 = 0x7f0800bd;

    public static int assets_emoji_8 = 0x7f0800be;

    public static int assets_emoji_9 = 0x7f0800bf;

    public static int assets_logo_logo = 0x7f0800c0;

    public static int ic_launcher_background = 0x7f080149;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_arrow_down = 0x7f0801e0;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_arrow_right = 0x7f0801e1;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_checkmark = 0x7f0801e2;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_error = 0x7f0801e3;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_file = 0x7f0801e4;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_forward = 0x7f0801e5;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_pkg = 0x7f0801e6;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_reactnavigation_elements_backicon = 0x7f0801e7;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_reactnavigation_elements_backiconmask = 0x7f0801e8;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_reactnavigation_elements_clearicon = 0x7f0801e9;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_reactnavigation_elements_closeicon = 0x7f0801ea;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_reactnavigation_elements_searchicon = 0x7f0801eb;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_sitemap = 0x7f0801ec;

    public static int node_modules_pnpm_exporouter57021_8ca2c0d1e9592d101778b35f9b7b5ba3_node_modules_exporouter_assets_unmatched = 0x7f0801ed;

    public static int node_modules_pnpm_expoui57018_babelcore7297_typesreact19218_expo57023_reactdom1923__4a5ebb246d495841ee03e0a550ec5dbd_node_modules_expo_ui_assets_keyboard_arrow_down = 0x7f0801ee;

    public static int rn_edit_text_material = 0x7f080200;

    public static int splashscreen_logo = 0x7f080208;
  }

  public static final class integer {

    private integer() {}

    public static int react_native_dev_server_port = 0x7f0b004a;
  }

  public static final class mipmap {

    private mipmap() {}

    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;
  }

  public static final class raw {

    private raw() {}

    public static int assets_icon_iconfont = 0x7f120000;

    public static int keep = 0x7f120002;

    public static int node_modules_pnpm_expogooglefontsmaterialsymbols0448_node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular = 0x7f120003;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 0x7f120004;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 0x7f120005;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 0x7f120006;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 0x7f120007;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 0x7f120008;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 0x7f120009;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 0x7f12000a;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 0x7f12000b;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 0x7f12000c;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 0x7f12000d;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 0x7f12000e;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 0x7f12000f;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 0x7f120010;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 0x7f120011;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 0x7f120012;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 0x7f120013;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 0x7f120014;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 0x7f120015;

    public static int node_modules_pnpm_expovectoricons1511_expofont5704_reactnative0863_babelcore7297_reac_2cbb3294f4cab0aeba62eabcff13048e_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 0x7f120016;
  }

  public static final class string {

    private string() {}

    public static int app_name = 0x7f130021;

    public static int expo_runtime_version = 0x7f1300bc;

    public static int expo_splash_screen_resize_mode = 0x7f1300bd;

    public static int expo_system_ui_user_interface_style = 0x7f1300be;

    public static int react_native_dev_server_ip = 0x7f1301a8;
  }

  public static final class style {

    private style() {}

    public static int AppTheme = 0x7f14000d;

    public static int Theme_App_SplashScreen = 0x7f14028b;
  }
}
