/*
 * Holds named int constants in the nested groups Drawable, Id and Layout, and every one of them
 * also appears in ExtraResources under the same name and value. As static final ints set from
 * literals, they are inlined into any class that reads them, so a changed value reaches only
 * callers that are recompiled.
 */
package com.main;

/**
 * Final with only static members, so it acts as a namespace and cannot be subclassed.
 */
public final class MainResources {

   public static final class Drawable {
      public static final int bg_editext_radius = 2130837587;
      public static final int btn_close = 2130837592;
      public static final int food_cell_bg1 = 2130837598;
      public static final int home_btn = 2130837605;
      public static final int stub = 2130837653;
      public static final int tieude = 2130837655;
   }

   public static final class Id {
      public static final int grid1_bg_cell = 2131427414;
      public static final int grid_item_del = 2131427419;
      public static final int item_bg_name = 2131427418;
      public static final int item_id = 2131427417;
      public static final int item_name = 2131427416;
      public static final int item_thumb = 2131427415;
      public static final int listTextView = 2131427505;
      public static final int text = 2131427499;
      public static final int toast_layout_root = 2131427506;
   }

   public static final class Layout {
      public static final int grid_flag1 = 2130903067;
      public static final int grid_flag1_del = 2130903068;
      public static final int section_view = 2130903102;
      public static final int toast_layout = 2130903107;
      public static final int wheel_bg = 2130903108;
      public static final int wheel_val = 2130903109;
   }
}
