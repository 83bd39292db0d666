/*
 * Groups integer resource identifiers by kind into nested holder classes, so other code can refer
 * to them by these names instead of raw numbers. The literal values are compile-time constants
 * that Java copies into each class reading them when that class is compiled, so a change here
 * reaches a caller only once the caller is recompiled.
 */
package app.ui;

public final class MenuResources
{
  public static final class StringResources
  {
    /**
     * Names are numbered in sequence and carry no meaning beyond their position; a value must be
     * matched against the app's resources to know what it selects.
     */
    public static final int stringResource01 = 2131889073;
    public static final int stringResource02 = 2131889074;
    public static final int stringResource03 = 2131890002;
    public static final int stringResource04 = 2131889058;
    public static final int stringResource05 = 2131890923;
    public static final int stringResource06 = 2131889071;
    public static final int stringResource07 = 2131890920;
    public static final int stringResource08 = 2131887442;
    public static final int stringResource09 = 2131889070;
    public static final int stringResource10 = 2131890918;
    public static final int stringResource11 = 2131889069;
    public static final int stringResource12 = 2131890924;
    public static final int stringResource13 = 2131889072;
    public static final int stringResource14 = 2131890001;
  }
  
  public static final class LayoutResources
  {
    public static final int layoutResource01 = 2131559518;
    public static final int layoutResource02 = 2131559413;
    public static final int layoutResource03 = 2131558758;
    public static final int layoutResource04 = 2131559411;
    public static final int layoutResource05 = 2131559412;
        /**
         * Unlike its neighbours, this entry takes its value from R.layout by name, so it follows
         * that layout if its identifier changes.
         */
        public static final int moreMenuUserItemSetLayout = R.layout.more_menu_user_item_set_layout;
  }
  
  public static final class IdResources
  {
    public static final int idResource01 = 2131363271;
    public static final int idResource02 = 2131364716;
    public static final int idResource03 = 2131363737;
    public static final int idResource04 = 2131365421;
    public static final int idResource05 = 2131363348;
    public static final int idResource06 = 2131365414;
    public static final int idResource07 = 2131363127;
    public static final int idResource08 = 2131364410;
    public static final int idResource09 = 2131362434;
    public static final int idResource10 = 2131364174;
    public static final int idResource11 = 2131362639;
    public static final int idResource12 = 2131363006;
    public static final int idResource13 = 2131363923;
    public static final int idResource14 = 2131364445;
    public static final int idResource15 = 2131362947;
    public static final int idResource16 = 2131364012;
    public static final int idResource17 = 2131364793;
    public static final int idResource18 = 2131364715;
    public static final int idResource19 = 2131363340;
    public static final int idResource20 = 2131365070;
    public static final int idResource21 = 2131363405;
    public static final int idResource22 = 2131365369;
  }
  
  public static final class DrawableResources
  {
    public static final int drawableResource01 = 2131231455;
    public static final int drawableResource02 = 2131231453;
    public static final int drawableResource03 = 2131230971;
        /**
         * Like the layout entry above, this one reads R.drawable by name rather than holding a
         * literal number.
         */
        public static final int helpIconWithNotification = R.drawable.help_icon_with_notification;
  }
  
  public static final class DimenResources
  {
    public static final int dimenResource01 = 2131165480;
  }
  
  public static final class BoolResources
  {
    public static final int boolResource01 = 2131099979;
  }
  
  public static final class AttrResources
  {
    public static final int attrResource01 = 2130969319;
    public static final int attrResource02 = 2130969318;
  }
}
