/*
 * Groups int constants under Drawable, Id and Layout, forming a superset of MainResources: each
 * name there is repeated here with the same value, and the remaining names exist only here. Each
 * static final int set from a literal is copied into compiled callers, so editing a value needs
 * those callers rebuilt. A shared name changed in only one of the two classes leaves them
 * disagreeing, and code reading MainResources would then get a different number from code reading
 * this class.
 */
package com.solririo;

public final class ExtraResources {

   /**
    * Only bg_editext_radius, btn_close, food_cell_bg1, home_btn, stub and tieude are shared with
    * MainResources.Drawable.
    */
   public static final class Drawable {
      public static final int bg_editext_radius = 2130837587;
      public static final int btn_close = 2130837592;
      public static final int food_cell_bg1 = 2130837598;
      public static final int home_btn = 2130837605;
      /**
       * lst_btn1 to lst_btn4 hold consecutive values, 2130837631 to 2130837634, but nothing in the
       * code relies on that ordering.
       */
      public static final int lst_btn1 = 2130837631;
      public static final int lst_btn2 = 2130837632;
      public static final int lst_btn3 = 2130837633;
      public static final int lst_btn4 = 2130837634;
      public static final int popup_button_top = 2130837640;
      public static final int sp_picker_cancel = 2130837648;
      public static final int sp_picker_content = 2130837649;
      public static final int sp_picker_set = 2130837650;
      public static final int sp_picker_thanhtren = 2130837651;
      public static final int spbg_mask_white = 2130837652;
      public static final int stub = 2130837653;
      public static final int tieude = 2130837655;
      public static final int youtube_default = 2130837658;
   }

   /**
    * Nine names here match MainResources.Id at equal values, and the other twenty-one exist only
    * here. Entries are listed in name order, not value order.
    */
   public static final class Id {
      public static final int grid1_bg_cell = 2131427414;
      public static final int grid_item_bg = 2131427422;
      public static final int grid_item_del = 2131427419;
      public static final int grid_item_name = 2131427424;
      public static final int grid_item_thumd = 2131427423;
      public static final int item_bg_name = 2131427418;
      public static final int item_id = 2131427417;
      public static final int item_name = 2131427416;
      public static final int item_thumb = 2131427415;
      public static final int listTextView = 2131427505;
      public static final int lst_frame_content = 2131427435;
      public static final int lst_item_bg = 2131427433;
      public static final int lst_item_bgdel = 2131427438;
      public static final int lst_item_btndel = 2131427439;
      public static final int lst_item_desc = 2131427437;
      public static final int lst_item_id = 2131427440;
      public static final int lst_item_img = 2131427434;
      public static final int lst_item_name = 2131427436;
      public static final int lst_item_nav = 2131427441;
      public static final int numberic_picker = 2131427502;
      /**
       * The digits in these names run against the values: numberic_picker1 is 2131427413 and
       * numberic_picker3 is 2131427411, so one cannot be computed from another by adding the
       * suffix.
       */
      public static final int numberic_picker1 = 2131427413;
      public static final int numberic_picker2 = 2131427412;
      public static final int numberic_picker3 = 2131427411;
      public static final int sp_form_btn = 2131427504;
      public static final int sp_lst_btn_title = 2131427503;
      public static final int sp_numberpicker_cancel = 2131427408;
      public static final int sp_numberpicker_set = 2131427410;
      public static final int sp_txt_title = 2131427409;
      public static final int text = 2131427499;
      public static final int toast_layout_root = 2131427506;
   }

   /**
    * Six of these fourteen layouts match MainResources.Layout in name and value; the other eight
    * exist only here.
    */
   public static final class Layout {
      public static final int date_picker = 2130903065;
      public static final int grid_flag1 = 2130903067;
      public static final int grid_flag1_del = 2130903068;
      public static final int grid_youtube = 2130903070;
      public static final int list_three_component = 2130903075;
      public static final int list_three_component_f1 = 2130903076;
      public static final int list_three_component_f2 = 2130903077;
      public static final int list_two_component = 2130903078;
      public static final int number_picker = 2130903100;
      public static final int popup_list_button = 2130903101;
      public static final int section_view = 2130903102;
      public static final int toast_layout = 2130903107;
      public static final int wheel_bg = 2130903108;
      public static final int wheel_val = 2130903109;
   }
}
