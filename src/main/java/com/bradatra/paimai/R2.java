/*
 * Maps resource names to the int ids the Android runtime uses for them, grouped by resource kind
 * into nested classes: attr, bool, color, dimen, drawable, id, integer and string. The nested
 * classes have no methods or state, and nothing here has to be called or set up in any order; code
 * reads a field and passes it to a Resources, Context or View call that resolves it. Each value
 * follows the standard Android resource-id layout: the top byte is 0x7f for every field, the
 * second byte marks the kind, and the low sixteen bits index the entry within that kind. Because
 * every field is static final, Java copies the literal into each class that reads it.
 */
package com.bradatra.paimai;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Only holds nested constant classes, so there is nothing to construct or configure. Code reaches
 * a value through two levels, for example R2.attr.MVspeed or R2.string.app_name. Each value is a
 * compile-time constant, so it can appear as an annotation argument or as a switch case label.
 * Java copies it into every class that reads it, so changing a value here only reaches those
 * classes once they are recompiled. Every value begins with 0x7f, so the int's sign bit is never
 * set and every id is positive.
 */
public final class R2 {

    /**
     * Attribute ids, with 0x02 as the kind byte in every value, so each value lies between
     * 0x7f020000 and 0x7f02ffff. A custom view would typically pass these to a TypedArray lookup
     * or to a theme attribute resolver, not to getString or getColor. The annotation on each field
     * lets lint flag a call site that passes one of these where another kind of id is declared.
     * The plain int type alone would not catch that mix-up.
     */
    public static final class attr {
        /**
         * Holds entry index zero of the attribute kind. In decimal it is 0x7f000000 (2130706432)
         * plus 0x020000 (131072), which is 2130837504. That decimal form is what appears when an
         * id is printed or logged without hex formatting. This name differs only in letter case
         * from mvDirection further down, and the two hold different values, 0x7f020000 and
         * 0x7f0200c5. Java names are case-sensitive, so picking the wrong spelling still compiles
         * but refers to a different attribute.
         */
        @AttrRes
        public static final int MVdirection = 0x7f020000;

        @AttrRes
        public static final int MVisRepeat = 0x7f020001;

        /**
         * Worked split of the layout, 0x7f020002: 0x7f is the top byte, 0x02 the attribute kind,
         * and 0x0002 the third entry. Because the entry part is sixteen bits wide, an attribute
         * kind can index at most 65536 entries before it would reach the kind byte. Code that
         * needs the kind or the index can get them with shifts and masks, (id >> 16) & 0xff and id
         * & 0xffff. For this field those give 2 and 2.
         */
        @AttrRes
        public static final int MVspeed = 0x7f020002;

        @AttrRes
        public static final int MVstartPoint = 0x7f020003;

        /**
         * Has a near twin later in the list, mvTextSize, which holds 0x7f0200ca. The two names
         * differ in the case of three letters, and they are separate ids. A view that reads its
         * text size from a TypedArray finds a value only under the id that matches the attribute
         * it reads. Keep the exact spelling when moving code between the uppercase-prefixed and
         * the lowercase-prefixed groups.
         */
        @AttrRes
        public static final int MVtextSize = 0x7f020004;

        /**
         * Like the pair above, this constant has a lowercase-prefixed counterpart, mvTextColor,
         * which holds 0x7f0200c9. The two also differ inside the name, in the case of the letter
         * after "text". Searching the code for one spelling will not find uses of the other. Check
         * both spellings before renaming or removing either constant.
         */
        @AttrRes
        public static final int MVtextcolor = 0x7f020005;

        /**
         * The uppercase-prefixed names take the lowest entry indexes, 0x0000 to 0x0005, and
         * lowercase names start here at 0x0006. This matches character-code ordering, where every
         * capital letter comes before every small letter. So the index order is not the order a
         * case-insensitive sort would give, and mvDirection and MVdirection end up far apart in
         * the list.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f020006;

        @AttrRes
        public static final int actionBarItemBackground = 0x7f020007;

        @AttrRes
        public static final int actionBarPopupTheme = 0x7f020008;

        @AttrRes
        public static final int actionBarSize = 0x7f020009;

        @AttrRes
        public static final int actionBarSplitStyle = 0x7f02000a;

        @AttrRes
        public static final int actionBarStyle = 0x7f02000b;

        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f02000c;

        @AttrRes
        public static final int actionBarTabStyle = 0x7f02000d;

        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f02000e;

        @AttrRes
        public static final int actionBarTheme = 0x7f02000f;

        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f020010;

        @AttrRes
        public static final int actionButtonStyle = 0x7f020011;

        @AttrRes
        public static final int actionDropDownStyle = 0x7f020012;

        @AttrRes
        public static final int actionLayout = 0x7f020013;

        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f020014;

        @AttrRes
        public static final int actionMenuTextColor = 0x7f020015;

        @AttrRes
        public static final int actionModeBackground = 0x7f020016;

        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f020017;

        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f020018;

        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f020019;

        @AttrRes
        public static final int actionModeCutDrawable = 0x7f02001a;

        @AttrRes
        public static final int actionModeFindDrawable = 0x7f02001b;

        @AttrRes
        public static final int actionModePasteDrawable = 0x7f02001c;

        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f02001d;

        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f02001e;

        @AttrRes
        public static final int actionModeShareDrawable = 0x7f02001f;

        @AttrRes
        public static final int actionModeSplitBackground = 0x7f020020;

        @AttrRes
        public static final int actionModeStyle = 0x7f020021;

        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f020022;

        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f020023;

        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f020024;

        @AttrRes
        public static final int actionProviderClass = 0x7f020025;

        @AttrRes
        public static final int actionViewClass = 0x7f020026;

        @AttrRes
        public static final int activityChooserViewStyle = 0x7f020027;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f020028;

        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f020029;

        @AttrRes
        public static final int alertDialogStyle = 0x7f02002a;

        @AttrRes
        public static final int alertDialogTheme = 0x7f02002b;

        @AttrRes
        public static final int allowStacking = 0x7f02002c;

        @AttrRes
        public static final int alpha = 0x7f02002d;

        @AttrRes
        public static final int arrowHeadLength = 0x7f02002e;

        @AttrRes
        public static final int arrowShaftLength = 0x7f02002f;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f020030;

        /**
         * Shows the ordering rule with mixed separators: background, then backgroundSplit,
         * backgroundStacked, backgroundTint, backgroundTintMode, and only then background_color.
         * Capital S (0x53) and capital T (0x54) sort below the underscore (0x5f), so the
         * underscore name lands after the camel-case extensions. When looking for a constant by
         * eye, expect underscore variants after the camel-case ones that share a prefix.
         */
        @AttrRes
        public static final int background = 0x7f020031;

        @AttrRes
        public static final int backgroundSplit = 0x7f020032;

        @AttrRes
        public static final int backgroundStacked = 0x7f020033;

        @AttrRes
        public static final int backgroundTint = 0x7f020034;

        @AttrRes
        public static final int backgroundTintMode = 0x7f020035;

        @AttrRes
        public static final int background_color = 0x7f020036;

        @AttrRes
        public static final int barLength = 0x7f020037;

        @AttrRes
        public static final int borderlessButtonStyle = 0x7f020038;

        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f020039;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f02003a;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f02003b;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f02003c;

        @AttrRes
        public static final int buttonBarStyle = 0x7f02003d;

        @AttrRes
        public static final int buttonGravity = 0x7f02003e;

        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f02003f;

        @AttrRes
        public static final int buttonStyle = 0x7f020040;

        @AttrRes
        public static final int buttonStyleSmall = 0x7f020041;

        @AttrRes
        public static final int buttonTint = 0x7f020042;

        @AttrRes
        public static final int buttonTintMode = 0x7f020043;

        @AttrRes
        public static final int checkboxStyle = 0x7f020044;

        @AttrRes
        public static final int checkedTextViewStyle = 0x7f020045;

        @AttrRes
        public static final int closeIcon = 0x7f020046;

        @AttrRes
        public static final int closeItemLayout = 0x7f020047;

        @AttrRes
        public static final int collapseContentDescription = 0x7f020048;

        @AttrRes
        public static final int collapseIcon = 0x7f020049;

        /**
         * An attribute named color exists here with value 0x7f02004a, and separately there is a
         * nested class named color at the R2 level. The two do not clash, because a field and a
         * nested class live in different Java namespaces. Still, R2.attr.color is an int id, while
         * R2.color is a class whose fields are ids. Writing R2.color where an attribute id is
         * meant fails to compile, which makes that slip easy to spot.
         */
        @AttrRes
        public static final int color = 0x7f02004a;

        /**
         * The same name colorAccent appears in the color class as 0x7f040037. The two values
         * differ only in the kind byte, 0x02 here and 0x04 there, so they can never be equal.
         * Passing this one to a color lookup, or the color one to a theme-attribute lookup, still
         * compiles because both are plain ints. Only the annotations let lint catch the mismatch,
         * so keep the class qualifier exact when copying lines between call sites.
         */
        @AttrRes
        public static final int colorAccent = 0x7f02004b;

        @AttrRes
        public static final int colorBackgroundFloating = 0x7f02004c;

        @AttrRes
        public static final int colorButtonNormal = 0x7f02004d;

        @AttrRes
        public static final int colorControlActivated = 0x7f02004e;

        @AttrRes
        public static final int colorControlHighlight = 0x7f02004f;

        @AttrRes
        public static final int colorControlNormal = 0x7f020050;

        @AttrRes
        public static final int colorPrimary = 0x7f020051;

        @AttrRes
        public static final int colorPrimaryDark = 0x7f020052;

        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f020053;

        @AttrRes
        public static final int commitIcon = 0x7f020054;

        /**
         * Entry 0x0055 of the attribute kind. In decimal it is 2130837504 + 85 = 2130837589.
         * Decimal values like this one are what get compared with the int found in an
         * attribute-set lookup. Comparing against the hex constant or its decimal value gives the
         * same result, since both name one int.
         */
        @AttrRes
        public static final int constraintSet = 0x7f020055;

        @AttrRes
        public static final int contentInsetEnd = 0x7f020056;

        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f020057;

        @AttrRes
        public static final int contentInsetLeft = 0x7f020058;

        @AttrRes
        public static final int contentInsetRight = 0x7f020059;

        @AttrRes
        public static final int contentInsetStart = 0x7f02005a;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f02005b;

        @AttrRes
        public static final int controlBackground = 0x7f02005c;

        @AttrRes
        public static final int customNavigationLayout = 0x7f02005d;

        @AttrRes
        public static final int defaultQueryHint = 0x7f02005e;

        @AttrRes
        public static final int dialogPreferredPadding = 0x7f02005f;

        @AttrRes
        public static final int dialogTheme = 0x7f020060;

        @AttrRes
        public static final int displayOptions = 0x7f020061;

        @AttrRes
        public static final int divider = 0x7f020062;

        @AttrRes
        public static final int dividerHorizontal = 0x7f020063;

        @AttrRes
        public static final int dividerPadding = 0x7f020064;

        @AttrRes
        public static final int dividerVertical = 0x7f020065;

        @AttrRes
        public static final int drawableSize = 0x7f020066;

        @AttrRes
        public static final int drawerArrowStyle = 0x7f020067;

        @AttrRes
        public static final int dropDownListViewStyle = 0x7f020068;

        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f020069;

        @AttrRes
        public static final int editTextBackground = 0x7f02006a;

        @AttrRes
        public static final int editTextColor = 0x7f02006b;

        @AttrRes
        public static final int editTextStyle = 0x7f02006c;

        @AttrRes
        public static final int elevation = 0x7f02006d;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f02006e;

        @AttrRes
        public static final int gapBetweenBars = 0x7f02006f;

        @AttrRes
        public static final int goIcon = 0x7f020070;

        @AttrRes
        public static final int height = 0x7f020071;

        @AttrRes
        public static final int hideOnContentScroll = 0x7f020072;

        @AttrRes
        public static final int homeAsUpIndicator = 0x7f020073;

        @AttrRes
        public static final int homeLayout = 0x7f020074;

        /**
         * The id class also defines icon, as 0x7f07003c. The shared name means the two look alike
         * in an import-free call site. Only the qualifier, attr or id, tells them apart. Passing
         * this attribute id to findViewById would compile and then return null at run time,
         * because no view carries an id with the 0x02 kind byte.
         */
        @AttrRes
        public static final int icon = 0x7f020075;

        @AttrRes
        public static final int iconifiedByDefault = 0x7f020076;

        @AttrRes
        public static final int imageButtonStyle = 0x7f020077;

        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f020078;

        @AttrRes
        public static final int initialActivityCount = 0x7f020079;

        @AttrRes
        public static final int isLightTheme = 0x7f02007a;

        @AttrRes
        public static final int itemPadding = 0x7f02007b;

        @AttrRes
        public static final int layout = 0x7f02007c;

        @AttrRes
        public static final int layoutManager = 0x7f02007d;

        /**
         * The constraint-layout attributes from here to layout_constraintWidth_min form one
         * contiguous run of entry indexes, 0x007e to 0x009f. That follows from the shared prefix
         * in the sorted order, not from any grouping in the code. A new attribute whose name sorts
         * inside this run would shift the index of every later attribute. That is another reason
         * not to cache these numbers outside compiled code.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f02007e;

        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f02007f;

        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f020080;

        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f020081;

        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f020082;

        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f020083;

        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f020084;

        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f020085;

        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f020086;

        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f020087;

        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f020088;

        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f020089;

        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f02008a;

        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f02008b;

        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f02008c;

        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f02008d;

        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f02008e;

        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f02008f;

        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f020090;

        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f020091;

        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f020092;

        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f020093;

        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f020094;

        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f020095;

        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f020096;

        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f020097;

        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f020098;

        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f020099;

        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f02009a;

        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f02009b;

        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f02009c;

        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f02009d;

        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f02009e;

        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f02009f;

        /**
         * The editor-position attributes sort right after the constraint run, at 0x00a0 and
         * 0x00a1. They still share the layout_ prefix, but "e" sorts after "c" in "constraint".
         * They are ordinary attribute ids here and behave the same at run time as every other
         * entry in this class.
         */
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f0200a0;

        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f0200a1;

        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f0200a2;

        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f0200a3;

        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f0200a4;

        @AttrRes
        public static final int layout_goneMarginRight = 0x7f0200a5;

        @AttrRes
        public static final int layout_goneMarginStart = 0x7f0200a6;

        @AttrRes
        public static final int layout_goneMarginTop = 0x7f0200a7;

        @AttrRes
        public static final int layout_optimizationLevel = 0x7f0200a8;

        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f0200a9;

        @AttrRes
        public static final int listDividerAlertDialog = 0x7f0200aa;

        @AttrRes
        public static final int listItemLayout = 0x7f0200ab;

        @AttrRes
        public static final int listLayout = 0x7f0200ac;

        @AttrRes
        public static final int listMenuViewStyle = 0x7f0200ad;

        @AttrRes
        public static final int listPopupWindowStyle = 0x7f0200ae;

        @AttrRes
        public static final int listPreferredItemHeight = 0x7f0200af;

        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f0200b0;

        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f0200b1;

        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f0200b2;

        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f0200b3;

        @AttrRes
        public static final int logo = 0x7f0200b4;

        @AttrRes
        public static final int logoDescription = 0x7f0200b5;

        /**
         * A run of lv_ prefixed attributes starts here and runs to lv_text_size at 0x00c0. Their
         * meaning is fixed by whatever declares and reads them. This class only supplies the ints
         * that identify them. Within the run, lv_text sorts before lv_text_all_caps, because a
         * shorter name that is a prefix of a longer one comes first.
         */
        @AttrRes
        public static final int lv_background_color = 0x7f0200b6;

        @AttrRes
        public static final int lv_background_end_color = 0x7f0200b7;

        @AttrRes
        public static final int lv_fill_triangle = 0x7f0200b8;

        @AttrRes
        public static final int lv_gravity = 0x7f0200b9;

        @AttrRes
        public static final int lv_min_size = 0x7f0200ba;

        @AttrRes
        public static final int lv_padding = 0x7f0200bb;

        @AttrRes
        public static final int lv_text = 0x7f0200bc;

        @AttrRes
        public static final int lv_text_all_caps = 0x7f0200bd;

        @AttrRes
        public static final int lv_text_bold = 0x7f0200be;

        @AttrRes
        public static final int lv_text_color = 0x7f0200bf;

        @AttrRes
        public static final int lv_text_size = 0x7f0200c0;

        @AttrRes
        public static final int maxButtonHeight = 0x7f0200c1;

        @AttrRes
        public static final int measureWithLargestChild = 0x7f0200c2;

        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f0200c3;

        /**
         * The lowercase mv run, 0x00c4 to 0x00ca, overlaps in meaning-bearing suffixes with the
         * uppercase MV run at the start of the class. Suffixes such as Direction, TextSize and
         * TextColor appear in both. None of these constants refers to another; each is an
         * independent int. Code written against one group will not pick up values supplied under
         * the other group's ids.
         */
        @AttrRes
        public static final int mvAnimDuration = 0x7f0200c4;

        /**
         * Counterpart of MVdirection. This one has entry index 0x00c5, which is 197 decimal, while
         * MVdirection has index 0. When a lookup by one of these names finds nothing, check that
         * the other spelling is not the one actually declared on the view.
         */
        @AttrRes
        public static final int mvDirection = 0x7f0200c5;

        @AttrRes
        public static final int mvGravity = 0x7f0200c6;

        @AttrRes
        public static final int mvInterval = 0x7f0200c7;

        @AttrRes
        public static final int mvSingleLine = 0x7f0200c8;

        @AttrRes
        public static final int mvTextColor = 0x7f0200c9;

        @AttrRes
        public static final int mvTextSize = 0x7f0200ca;

        /**
         * The two-letter-prefixed n_ names sort between mvTextSize and
         * navigationContentDescription. The underscore (0x5f) sorts below the small letter a
         * (0x61), so n_max comes before "na...". Their entry indexes are 0x00cb and 0x00cc.
         */
        @AttrRes
        public static final int n_max = 0x7f0200cb;

        @AttrRes
        public static final int n_progress = 0x7f0200cc;

        @AttrRes
        public static final int navigationContentDescription = 0x7f0200cd;

        @AttrRes
        public static final int navigationIcon = 0x7f0200ce;

        @AttrRes
        public static final int navigationMode = 0x7f0200cf;

        @AttrRes
        public static final int numberProgressBarStyle = 0x7f0200d0;

        @AttrRes
        public static final int overlapAnchor = 0x7f0200d1;

        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f0200d2;

        @AttrRes
        public static final int paddingEnd = 0x7f0200d3;

        @AttrRes
        public static final int paddingStart = 0x7f0200d4;

        @AttrRes
        public static final int paddingTopNoTitle = 0x7f0200d5;

        @AttrRes
        public static final int panelBackground = 0x7f0200d6;

        @AttrRes
        public static final int panelMenuListTheme = 0x7f0200d7;

        @AttrRes
        public static final int panelMenuListWidth = 0x7f0200d8;

        @AttrRes
        public static final int popupMenuStyle = 0x7f0200d9;

        @AttrRes
        public static final int popupTheme = 0x7f0200da;

        @AttrRes
        public static final int popupWindowStyle = 0x7f0200db;

        @AttrRes
        public static final int preserveIconSpacing = 0x7f0200dc;

        @AttrRes
        public static final int progressBarPadding = 0x7f0200dd;

        @AttrRes
        public static final int progressBarStyle = 0x7f0200de;

        /**
         * The progress_ run, 0x00df to 0x00e5, sorts after progressBarStyle for the same
         * underscore-versus-small-letter reason. Within the run, reached comes before text, and
         * text before unreached, by plain character order.
         */
        @AttrRes
        public static final int progress_reached_bar_height = 0x7f0200df;

        @AttrRes
        public static final int progress_reached_color = 0x7f0200e0;

        @AttrRes
        public static final int progress_text_color = 0x7f0200e1;

        @AttrRes
        public static final int progress_text_offset = 0x7f0200e2;

        @AttrRes
        public static final int progress_text_size = 0x7f0200e3;

        @AttrRes
        public static final int progress_unreached_bar_height = 0x7f0200e4;

        @AttrRes
        public static final int progress_unreached_color = 0x7f0200e5;

        /**
         * The ptr_ run spans 0x00e6 to 0x00ee. ptr_duration_to_close comes before
         * ptr_duration_to_close_header, since a name that is a prefix of another sorts first.
         * These ids can be passed wherever an attribute id is expected, typically when reading a
         * TypedArray.
         */
        @AttrRes
        public static final int ptr_content = 0x7f0200e6;

        @AttrRes
        public static final int ptr_duration_to_close = 0x7f0200e7;

        @AttrRes
        public static final int ptr_duration_to_close_header = 0x7f0200e8;

        @AttrRes
        public static final int ptr_header = 0x7f0200e9;

        @AttrRes
        public static final int ptr_keep_header_when_refresh = 0x7f0200ea;

        @AttrRes
        public static final int ptr_pull_to_fresh = 0x7f0200eb;

        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f0200ec;

        @AttrRes
        public static final int ptr_resistance = 0x7f0200ed;

        @AttrRes
        public static final int ptr_rotate_ani_time = 0x7f0200ee;

        @AttrRes
        public static final int queryBackground = 0x7f0200ef;

        @AttrRes
        public static final int queryHint = 0x7f0200f0;

        @AttrRes
        public static final int radioButtonStyle = 0x7f0200f1;

        @AttrRes
        public static final int ratingBarStyle = 0x7f0200f2;

        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0200f3;

        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0200f4;

        @AttrRes
        public static final int reverseLayout = 0x7f0200f5;

        @AttrRes
        public static final int searchHintIcon = 0x7f0200f6;

        @AttrRes
        public static final int searchIcon = 0x7f0200f7;

        @AttrRes
        public static final int searchViewStyle = 0x7f0200f8;

        @AttrRes
        public static final int seekBarStyle = 0x7f0200f9;

        @AttrRes
        public static final int selectableItemBackground = 0x7f0200fa;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0200fb;

        @AttrRes
        public static final int showAsAction = 0x7f0200fc;

        @AttrRes
        public static final int showDividers = 0x7f0200fd;

        @AttrRes
        public static final int showText = 0x7f0200fe;

        /**
         * The id class also has showTitle, as 0x7f070085. As with icon and title, the two are
         * distinct ints of different kinds, so each must be used only with the matching lookup.
         * Because the kind bytes differ, a switch over one kind's ids can never accidentally match
         * the other's.
         */
        @AttrRes
        public static final int showTitle = 0x7f0200ff;

        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f020100;

        @AttrRes
        public static final int spanCount = 0x7f020101;

        @AttrRes
        public static final int spinBars = 0x7f020102;

        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f020103;

        @AttrRes
        public static final int spinnerStyle = 0x7f020104;

        @AttrRes
        public static final int splitTrack = 0x7f020105;

        @AttrRes
        public static final int srcCompat = 0x7f020106;

        @AttrRes
        public static final int stackFromEnd = 0x7f020107;

        @AttrRes
        public static final int state_above_anchor = 0x7f020108;

        @AttrRes
        public static final int subMenuArrow = 0x7f020109;

        @AttrRes
        public static final int submitBackground = 0x7f02010a;

        @AttrRes
        public static final int subtitle = 0x7f02010b;

        @AttrRes
        public static final int subtitleTextAppearance = 0x7f02010c;

        @AttrRes
        public static final int subtitleTextColor = 0x7f02010d;

        @AttrRes
        public static final int subtitleTextStyle = 0x7f02010e;

        @AttrRes
        public static final int suggestionRowLayout = 0x7f02010f;

        @AttrRes
        public static final int switchMinWidth = 0x7f020110;

        @AttrRes
        public static final int switchPadding = 0x7f020111;

        @AttrRes
        public static final int switchStyle = 0x7f020112;

        @AttrRes
        public static final int switchTextAppearance = 0x7f020113;

        @AttrRes
        public static final int textAllCaps = 0x7f020114;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f020115;

        @AttrRes
        public static final int textAppearanceListItem = 0x7f020116;

        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f020117;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f020118;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f020119;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f02011a;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f02011b;

        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f02011c;

        @AttrRes
        public static final int textColorSearchUrl = 0x7f02011d;

        @AttrRes
        public static final int theme = 0x7f02011e;

        @AttrRes
        public static final int thickness = 0x7f02011f;

        @AttrRes
        public static final int thumbTextPadding = 0x7f020120;

        @AttrRes
        public static final int thumbTint = 0x7f020121;

        @AttrRes
        public static final int thumbTintMode = 0x7f020122;

        @AttrRes
        public static final int tickMark = 0x7f020123;

        @AttrRes
        public static final int tickMarkTint = 0x7f020124;

        @AttrRes
        public static final int tickMarkTintMode = 0x7f020125;

        /**
         * The id class has its own title at 0x7f070097. The attribute form belongs in a TypedArray
         * or theme lookup, and the id form in findViewById. Mixing them compiles, but the lookup
         * then comes back empty or null instead of failing loudly.
         */
        @AttrRes
        public static final int title = 0x7f020126;

        @AttrRes
        public static final int titleMargin = 0x7f020127;

        @AttrRes
        public static final int titleMarginBottom = 0x7f020128;

        @AttrRes
        public static final int titleMarginEnd = 0x7f020129;

        @AttrRes
        public static final int titleMarginStart = 0x7f02012a;

        @AttrRes
        public static final int titleMarginTop = 0x7f02012b;

        @AttrRes
        public static final int titleMargins = 0x7f02012c;

        @AttrRes
        public static final int titleTextAppearance = 0x7f02012d;

        @AttrRes
        public static final int titleTextColor = 0x7f02012e;

        @AttrRes
        public static final int titleTextStyle = 0x7f02012f;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f020130;

        @AttrRes
        public static final int toolbarStyle = 0x7f020131;

        @AttrRes
        public static final int touchable = 0x7f020132;

        @AttrRes
        public static final int track = 0x7f020133;

        @AttrRes
        public static final int trackTint = 0x7f020134;

        @AttrRes
        public static final int trackTintMode = 0x7f020135;

        @AttrRes
        public static final int voiceIcon = 0x7f020136;

        @AttrRes
        public static final int wave_color = 0x7f020137;

        @AttrRes
        public static final int wave_weight = 0x7f020138;

        /**
         * The window-related attributes run from here to the end of the class, 0x0139 to 0x0142.
         * windowFixedHeightMajor comes before windowFixedHeightMinor because "Ma" sorts before
         * "Mi". Likewise, windowMinWidthMajor comes before windowMinWidthMinor.
         */
        @AttrRes
        public static final int windowActionBar = 0x7f020139;

        @AttrRes
        public static final int windowActionBarOverlay = 0x7f02013a;

        @AttrRes
        public static final int windowActionModeOverlay = 0x7f02013b;

        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f02013c;

        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f02013d;

        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f02013e;

        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f02013f;

        @AttrRes
        public static final int windowMinWidthMajor = 0x7f020140;

        @AttrRes
        public static final int windowMinWidthMinor = 0x7f020141;

        /**
         * Last attribute id, with entry index 0x0142, 322 decimal. The indexes here start at
         * 0x0000, so each name holds its position in the sorted list. A constant added before this
         * point in sorted order would move every later entry up by one.
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f020142;

    }

    /**
     * Boolean resource ids, with 0x03 as the kind byte in every value. Each id is resolved to a
     * true or false value through the Resources boolean lookup, not read as a boolean itself. The
     * int stored in the field is only a key. What it resolves to can differ by device
     * configuration, which is why code asks for it at run time instead of storing the result as a
     * constant.
     */
    public static final class bool {


        /**
         * Entry zero of the boolean kind. In decimal it is 2130706432 + 0x030000 (196608), which
         * is 2130903040. Every boolean id in this class lies in the range 0x7f030000 to
         * 0x7f030004.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f030000;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f030001;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f030002;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f030003;

        /**
         * Last boolean id, entry 0x0004. The five names here share the abc_ prefix and sort by the
         * text after it: action_bar_embed_tabs, allow_stacked_button_bar, then the config_ group.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f030004;

    }

    public static final class color {


        /**
         * Entry zero of the color kind, 2130706432 + 0x040000 (262144) = 2130968576 decimal. The
         * abc_ prefixed colors take the first entries, 0x0000 to 0x0018, because "ab" sorts before
         * "ac" and "al". The accent_ pair follows, and then the plain color names begin.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f040000;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f040001;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f040002;

        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f040003;

        @ColorRes
        public static final int abc_color_highlight_material = 0x7f040004;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f040005;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f040006;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f040007;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f040008;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f040009;

        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f04000a;

        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f04000b;

        @ColorRes
        public static final int abc_search_url_text = 0x7f04000c;

        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f04000d;

        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f04000e;

        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f04000f;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f040010;

        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f040011;

        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f040012;

        @ColorRes
        public static final int abc_tint_default = 0x7f040013;

        @ColorRes
        public static final int abc_tint_edittext = 0x7f040014;

        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f040015;

        @ColorRes
        public static final int abc_tint_spinner = 0x7f040016;

        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f040017;

        @ColorRes
        public static final int abc_tint_switch_track = 0x7f040018;

        @ColorRes
        public static final int accent_material_dark = 0x7f040019;

        @ColorRes
        public static final int accent_material_light = 0x7f04001a;

        /**
         * The plain color names start here and are mixed in with the material and text-state names
         * wherever their spelling sorts. For example, background_floating_material_dark sits
         * between azure and beige. Finding one of these constants therefore means searching by
         * name, not scanning one block.
         */
        @ColorRes
        public static final int aliceblue = 0x7f04001b;

        @ColorRes
        public static final int antiquewhite = 0x7f04001c;

        @ColorRes
        public static final int aqua = 0x7f04001d;

        @ColorRes
        public static final int aquamarine = 0x7f04001e;

        @ColorRes
        public static final int azure = 0x7f04001f;

        @ColorRes
        public static final int background_floating_material_dark = 0x7f040020;

        @ColorRes
        public static final int background_floating_material_light = 0x7f040021;

        @ColorRes
        public static final int background_material_dark = 0x7f040022;

        @ColorRes
        public static final int background_material_light = 0x7f040023;

        @ColorRes
        public static final int beige = 0x7f040024;

        @ColorRes
        public static final int bisque = 0x7f040025;

        @ColorRes
        public static final int black = 0x7f040026;

        @ColorRes
        public static final int blanchedalmond = 0x7f040027;

        @ColorRes
        public static final int blue = 0x7f040028;

        @ColorRes
        public static final int blueviolet = 0x7f040029;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f04002a;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f04002b;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f04002c;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f04002d;

        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f04002e;

        @ColorRes
        public static final int bright_foreground_material_light = 0x7f04002f;

        @ColorRes
        public static final int brown = 0x7f040030;

        @ColorRes
        public static final int burlywood = 0x7f040031;

        @ColorRes
        public static final int button_material_dark = 0x7f040032;

        @ColorRes
        public static final int button_material_light = 0x7f040033;

        @ColorRes
        public static final int cadetblue = 0x7f040034;

        @ColorRes
        public static final int chartreuse = 0x7f040035;

        @ColorRes
        public static final int chocolate = 0x7f040036;

        /**
         * Counterpart of the attribute colorAccent, which holds 0x7f02004b. Only this one can be
         * resolved with a color lookup. colorPrimary and colorPrimaryDark just below follow the
         * same pattern: each has an attribute twin with the same name and the 0x02 kind byte.
         */
        @ColorRes
        public static final int colorAccent = 0x7f040037;

        @ColorRes
        public static final int colorPrimary = 0x7f040038;

        @ColorRes
        public static final int colorPrimaryDark = 0x7f040039;

        @ColorRes
        public static final int coral = 0x7f04003a;

        @ColorRes
        public static final int cornflowerblue = 0x7f04003b;

        @ColorRes
        public static final int cornsilk = 0x7f04003c;

        @ColorRes
        public static final int crimson = 0x7f04003d;

        @ColorRes
        public static final int cyan = 0x7f04003e;

        @ColorRes
        public static final int darkblue = 0x7f04003f;

        @ColorRes
        public static final int darkcyan = 0x7f040040;

        @ColorRes
        public static final int darkgoldenrod = 0x7f040041;

        /**
         * darkgray and darkgrey, with entries 0x0042 and 0x0044, are separate constants with
         * different ids, with darkgreen sorted between them. The same split holds for dimgray and
         * dimgrey, gray and grey, and the other gray/grey pairs. Code that uses one spelling does
         * not share a value with the other. Change both, or confirm which one is in use, before
         * editing.
         */
        @ColorRes
        public static final int darkgray = 0x7f040042;

        @ColorRes
        public static final int darkgreen = 0x7f040043;

        @ColorRes
        public static final int darkgrey = 0x7f040044;

        @ColorRes
        public static final int darkkhaki = 0x7f040045;

        @ColorRes
        public static final int darkmagenta = 0x7f040046;

        @ColorRes
        public static final int darkolivegreen = 0x7f040047;

        @ColorRes
        public static final int darkorange = 0x7f040048;

        @ColorRes
        public static final int darkorchid = 0x7f040049;

        @ColorRes
        public static final int darkred = 0x7f04004a;

        @ColorRes
        public static final int darksalmon = 0x7f04004b;

        @ColorRes
        public static final int darkseagreen = 0x7f04004c;

        @ColorRes
        public static final int darkslateblue = 0x7f04004d;

        @ColorRes
        public static final int darkslategray = 0x7f04004e;

        @ColorRes
        public static final int darkslategrey = 0x7f04004f;

        @ColorRes
        public static final int darkturquoise = 0x7f040050;

        @ColorRes
        public static final int darkviolet = 0x7f040051;

        @ColorRes
        public static final int deeppink = 0x7f040052;

        @ColorRes
        public static final int deepskyblue = 0x7f040053;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f040054;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f040055;

        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f040056;

        @ColorRes
        public static final int dim_foreground_material_light = 0x7f040057;

        @ColorRes
        public static final int dimgray = 0x7f040058;

        @ColorRes
        public static final int dimgrey = 0x7f040059;

        @ColorRes
        public static final int dodgerblue = 0x7f04005a;

        @ColorRes
        public static final int firebrick = 0x7f04005b;

        @ColorRes
        public static final int floralwhite = 0x7f04005c;

        @ColorRes
        public static final int foreground_material_dark = 0x7f04005d;

        @ColorRes
        public static final int foreground_material_light = 0x7f04005e;

        @ColorRes
        public static final int forestgreen = 0x7f04005f;

        @ColorRes
        public static final int fuchsia = 0x7f040060;

        @ColorRes
        public static final int gainsboro = 0x7f040061;

        @ColorRes
        public static final int ghostwhite = 0x7f040062;

        @ColorRes
        public static final int gold = 0x7f040063;

        @ColorRes
        public static final int goldenrod = 0x7f040064;

        @ColorRes
        public static final int gray = 0x7f040065;

        @ColorRes
        public static final int green = 0x7f040066;

        @ColorRes
        public static final int greenyellow = 0x7f040067;

        @ColorRes
        public static final int grey = 0x7f040068;

        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f040069;

        @ColorRes
        public static final int highlighted_text_material_light = 0x7f04006a;

        @ColorRes
        public static final int honeydew = 0x7f04006b;

        @ColorRes
        public static final int hotpink = 0x7f04006c;

        @ColorRes
        public static final int indianred = 0x7f04006d;

        @ColorRes
        public static final int indigo = 0x7f04006e;

        @ColorRes
        public static final int ivory = 0x7f04006f;

        @ColorRes
        public static final int khaki = 0x7f040070;

        @ColorRes
        public static final int lavender = 0x7f040071;

        @ColorRes
        public static final int lavenderblush = 0x7f040072;

        @ColorRes
        public static final int lawngreen = 0x7f040073;

        @ColorRes
        public static final int lemonchiffon = 0x7f040074;

        @ColorRes
        public static final int lightblue = 0x7f040075;

        @ColorRes
        public static final int lightcoral = 0x7f040076;

        @ColorRes
        public static final int lightcyan = 0x7f040077;

        @ColorRes
        public static final int lightgoldenrodyellow = 0x7f040078;

        @ColorRes
        public static final int lightgray = 0x7f040079;

        @ColorRes
        public static final int lightgreen = 0x7f04007a;

        @ColorRes
        public static final int lightgrey = 0x7f04007b;

        @ColorRes
        public static final int lightpink = 0x7f04007c;

        @ColorRes
        public static final int lightsalmon = 0x7f04007d;

        @ColorRes
        public static final int lightseagreen = 0x7f04007e;

        @ColorRes
        public static final int lightskyblue = 0x7f04007f;

        @ColorRes
        public static final int lightslategray = 0x7f040080;

        @ColorRes
        public static final int lightslategrey = 0x7f040081;

        @ColorRes
        public static final int lightsteelblue = 0x7f040082;

        @ColorRes
        public static final int lightyellow = 0x7f040083;

        @ColorRes
        public static final int lime = 0x7f040084;

        @ColorRes
        public static final int limegreen = 0x7f040085;

        @ColorRes
        public static final int linen = 0x7f040086;

        @ColorRes
        public static final int magenta = 0x7f040087;

        @ColorRes
        public static final int maroon = 0x7f040088;

        /**
         * The material_ names sort by their numeric suffix as text, not as numbers. Among the grey
         * ones the order is 100, 300, 50, 600, 800, 850, 900. Text comparison puts "50" after
         * "300" because the character 5 is greater than 3. The entry indexes follow that text
         * order, 0x008e to 0x0094.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f040089;

        @ColorRes
        public static final int material_blue_grey_900 = 0x7f04008a;

        @ColorRes
        public static final int material_blue_grey_950 = 0x7f04008b;

        @ColorRes
        public static final int material_deep_teal_200 = 0x7f04008c;

        @ColorRes
        public static final int material_deep_teal_500 = 0x7f04008d;

        @ColorRes
        public static final int material_grey_100 = 0x7f04008e;

        @ColorRes
        public static final int material_grey_300 = 0x7f04008f;

        /**
         * The worked case of the text ordering above. material_grey_50 holds entry 0x0090, which
         * is higher than material_grey_300 at 0x008f, even though 50 is less than 300 as a number.
         * Do not assume a larger numeric suffix means a larger id.
         */
        @ColorRes
        public static final int material_grey_50 = 0x7f040090;

        @ColorRes
        public static final int material_grey_600 = 0x7f040091;

        @ColorRes
        public static final int material_grey_800 = 0x7f040092;

        @ColorRes
        public static final int material_grey_850 = 0x7f040093;

        @ColorRes
        public static final int material_grey_900 = 0x7f040094;

        @ColorRes
        public static final int mediumaquamarine = 0x7f040095;

        @ColorRes
        public static final int mediumblue = 0x7f040096;

        @ColorRes
        public static final int mediumorchid = 0x7f040097;

        @ColorRes
        public static final int mediumpurple = 0x7f040098;

        @ColorRes
        public static final int mediumseagreen = 0x7f040099;

        @ColorRes
        public static final int mediumslateblue = 0x7f04009a;

        @ColorRes
        public static final int mediumspringgreen = 0x7f04009b;

        @ColorRes
        public static final int mediumturquoise = 0x7f04009c;

        @ColorRes
        public static final int mediumvioletred = 0x7f04009d;

        @ColorRes
        public static final int midnightblue = 0x7f04009e;

        @ColorRes
        public static final int mintcream = 0x7f04009f;

        @ColorRes
        public static final int mistyrose = 0x7f0400a0;

        @ColorRes
        public static final int moccasin = 0x7f0400a1;

        @ColorRes
        public static final int navajowhite = 0x7f0400a2;

        @ColorRes
        public static final int navy = 0x7f0400a3;

        /**
         * The notification_ colors sit between navy and oldlace at entries 0x00a4 to 0x00a6. Like
         * every field in this class, each id only identifies the color. The actual color comes
         * from resolving the id against the current configuration.
         */
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0400a4;

        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0400a5;

        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0400a6;

        @ColorRes
        public static final int oldlace = 0x7f0400a7;

        @ColorRes
        public static final int olive = 0x7f0400a8;

        @ColorRes
        public static final int olivedrab = 0x7f0400a9;

        @ColorRes
        public static final int orange = 0x7f0400aa;

        @ColorRes
        public static final int orangered = 0x7f0400ab;

        @ColorRes
        public static final int orchid = 0x7f0400ac;

        @ColorRes
        public static final int palegoldenrod = 0x7f0400ad;

        @ColorRes
        public static final int palegreen = 0x7f0400ae;

        @ColorRes
        public static final int paleturquoise = 0x7f0400af;

        @ColorRes
        public static final int palevioletred = 0x7f0400b0;

        @ColorRes
        public static final int papayawhip = 0x7f0400b1;

        @ColorRes
        public static final int peachpuff = 0x7f0400b2;

        @ColorRes
        public static final int peru = 0x7f0400b3;

        @ColorRes
        public static final int pink = 0x7f0400b4;

        @ColorRes
        public static final int plum = 0x7f0400b5;

        @ColorRes
        public static final int powderblue = 0x7f0400b6;

        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0400b7;

        @ColorRes
        public static final int primary_dark_material_light = 0x7f0400b8;

        @ColorRes
        public static final int primary_material_dark = 0x7f0400b9;

        @ColorRes
        public static final int primary_material_light = 0x7f0400ba;

        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0400bb;

        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0400bc;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0400bd;

        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0400be;

        @ColorRes
        public static final int purple = 0x7f0400bf;

        @ColorRes
        public static final int rebeccapurple = 0x7f0400c0;

        @ColorRes
        public static final int red = 0x7f0400c1;

        @ColorRes
        public static final int ripple_material_dark = 0x7f0400c2;

        @ColorRes
        public static final int ripple_material_light = 0x7f0400c3;

        @ColorRes
        public static final int rosybrown = 0x7f0400c4;

        @ColorRes
        public static final int royalblue = 0x7f0400c5;

        @ColorRes
        public static final int saddlebrown = 0x7f0400c6;

        @ColorRes
        public static final int salmon = 0x7f0400c7;

        @ColorRes
        public static final int sandybrown = 0x7f0400c8;

        @ColorRes
        public static final int seagreen = 0x7f0400c9;

        @ColorRes
        public static final int seashell = 0x7f0400ca;

        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0400cb;

        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0400cc;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0400cd;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0400ce;

        /**
         * select_color sorts between secondary_text_disabled_material_light and sienna. "sel"
         * comes after "sec" because l sorts after c, and "sel" comes before "sie" because e sorts
         * before i. Its entry index is 0x00cf.
         */
        @ColorRes
        public static final int select_color = 0x7f0400cf;

        @ColorRes
        public static final int sienna = 0x7f0400d0;

        @ColorRes
        public static final int silver = 0x7f0400d1;

        @ColorRes
        public static final int skyblue = 0x7f0400d2;

        @ColorRes
        public static final int slateblue = 0x7f0400d3;

        @ColorRes
        public static final int slategray = 0x7f0400d4;

        @ColorRes
        public static final int slategrey = 0x7f0400d5;

        @ColorRes
        public static final int snow = 0x7f0400d6;

        @ColorRes
        public static final int springgreen = 0x7f0400d7;

        @ColorRes
        public static final int steelblue = 0x7f0400d8;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0400d9;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0400da;

        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0400db;

        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0400dc;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0400dd;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0400de;

        @ColorRes
        public static final int tan = 0x7f0400df;

        @ColorRes
        public static final int teal = 0x7f0400e0;

        @ColorRes
        public static final int thistle = 0x7f0400e1;

        @ColorRes
        public static final int tomato = 0x7f0400e2;

        @ColorRes
        public static final int turquoise = 0x7f0400e3;

        @ColorRes
        public static final int violet = 0x7f0400e4;

        @ColorRes
        public static final int wheat = 0x7f0400e5;

        @ColorRes
        public static final int white = 0x7f0400e6;

        @ColorRes
        public static final int whitesmoke = 0x7f0400e7;

        @ColorRes
        public static final int yellow = 0x7f0400e8;

        /**
         * Last color id, entry 0x00e9, 233 decimal. The full range of this class is 0x7f040000 to
         * 0x7f0400e9. Any value outside that range with the 0x04 kind byte does not correspond to
         * a constant here.
         */
        @ColorRes
        public static final int yellowgreen = 0x7f0400e9;

    }

    public static final class dimen {
        /**
         * Entry zero of the dimension kind, 2130706432 + 0x050000 (327680) = 2131034112 decimal.
         * The abc_ run fills entries 0x0000 to 0x0049. It is followed by bottom_ellipsis_height,
         * the first name outside that prefix.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f050000;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f050001;

        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f050002;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f050003;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f050004;

        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f050005;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f050006;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f050007;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f050008;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f050009;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f05000a;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f05000b;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f05000c;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f05000d;

        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f05000e;

        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f05000f;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f050010;

        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f050011;

        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f050012;

        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f050013;

        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f050014;

        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f050015;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f050016;

        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f050017;

        @DimenRes
        public static final int abc_control_corner_material = 0x7f050018;

        @DimenRes
        public static final int abc_control_inset_material = 0x7f050019;

        @DimenRes
        public static final int abc_control_padding_material = 0x7f05001a;

        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f05001b;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f05001c;

        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f05001d;

        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f05001e;

        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f05001f;

        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f050020;

        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f050021;

        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f050022;

        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f050023;

        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f050024;

        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f050025;

        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f050026;

        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f050027;

        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f050028;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f050029;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f05002a;

        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f05002b;

        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f05002c;

        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f05002d;

        @DimenRes
        public static final int abc_floating_window_z = 0x7f05002e;

        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f05002f;

        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f050030;

        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f050031;

        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f050032;

        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f050033;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f050034;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f050035;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f050036;

        @DimenRes
        public static final int abc_switch_padding = 0x7f050037;

        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f050038;

        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f050039;

        @DimenRes
        public static final int abc_text_size_button_material = 0x7f05003a;

        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f05003b;

        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f05003c;

        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f05003d;

        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f05003e;

        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f05003f;

        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f050040;

        @DimenRes
        public static final int abc_text_size_large_material = 0x7f050041;

        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f050042;

        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f050043;

        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f050044;

        @DimenRes
        public static final int abc_text_size_small_material = 0x7f050045;

        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f050046;

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f050047;

        @DimenRes
        public static final int abc_text_size_title_material = 0x7f050048;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f050049;

        @DimenRes
        public static final int bottom_ellipsis_height = 0x7f05004a;

        @DimenRes
        public static final int bottom_text_size = 0x7f05004b;

        @DimenRes
        public static final int default_padding_bottom = 0x7f05004c;

        @DimenRes
        public static final int default_padding_top = 0x7f05004d;

        /**
         * The dimen_ names sort as text. dimen_100dp (0x004e) therefore comes before dimen_10dp
         * (0x004f): after the shared "dimen_10", the character 0 sorts below d. Likewise
         * dimen_120dp precedes dimen_12dp, and dimen_150dp precedes dimen_15dp. The id's position
         * does not follow the number in its name.
         */
        @DimenRes
        public static final int dimen_100dp = 0x7f05004e;

        @DimenRes
        public static final int dimen_10dp = 0x7f05004f;

        @DimenRes
        public static final int dimen_120dp = 0x7f050050;

        @DimenRes
        public static final int dimen_12dp = 0x7f050051;

        @DimenRes
        public static final int dimen_130dp = 0x7f050052;

        @DimenRes
        public static final int dimen_14dp = 0x7f050053;

        @DimenRes
        public static final int dimen_150dp = 0x7f050054;

        @DimenRes
        public static final int dimen_15dp = 0x7f050055;

        @DimenRes
        public static final int dimen_160dp = 0x7f050056;

        @DimenRes
        public static final int dimen_18dp = 0x7f050057;

        /**
         * dimen_1dp holds 0x0058, after dimen_18dp (0x0057) and before dimen_200dp. This is
         * because the letter d in "1dp" sorts above every digit. The same effect places dimen_2dp
         * after dimen_28dp and dimen_3dp after dimen_38dp.
         */
        @DimenRes
        public static final int dimen_1dp = 0x7f050058;

        @DimenRes
        public static final int dimen_200dp = 0x7f050059;

        @DimenRes
        public static final int dimen_20dp = 0x7f05005a;

        @DimenRes
        public static final int dimen_22dp = 0x7f05005b;

        @DimenRes
        public static final int dimen_240dp = 0x7f05005c;

        @DimenRes
        public static final int dimen_24dp = 0x7f05005d;

        @DimenRes
        public static final int dimen_25dp = 0x7f05005e;

        @DimenRes
        public static final int dimen_260dp = 0x7f05005f;

        @DimenRes
        public static final int dimen_26dp = 0x7f050060;

        @DimenRes
        public static final int dimen_28dp = 0x7f050061;

        @DimenRes
        public static final int dimen_2dp = 0x7f050062;

        @DimenRes
        public static final int dimen_30dp = 0x7f050063;

        @DimenRes
        public static final int dimen_32dp = 0x7f050064;

        @DimenRes
        public static final int dimen_35dp = 0x7f050065;

        @DimenRes
        public static final int dimen_38dp = 0x7f050066;

        @DimenRes
        public static final int dimen_3dp = 0x7f050067;

        @DimenRes
        public static final int dimen_400dp = 0x7f050068;

        @DimenRes
        public static final int dimen_40dp = 0x7f050069;

        @DimenRes
        public static final int dimen_41dp = 0x7f05006a;

        @DimenRes
        public static final int dimen_44dp = 0x7f05006b;

        @DimenRes
        public static final int dimen_48dp = 0x7f05006c;

        @DimenRes
        public static final int dimen_4dp = 0x7f05006d;

        @DimenRes
        public static final int dimen_50dp = 0x7f05006e;

        @DimenRes
        public static final int dimen_55dp = 0x7f05006f;

        @DimenRes
        public static final int dimen_56dp = 0x7f050070;

        @DimenRes
        public static final int dimen_5dp = 0x7f050071;

        @DimenRes
        public static final int dimen_60dp = 0x7f050072;

        @DimenRes
        public static final int dimen_6dp = 0x7f050073;

        @DimenRes
        public static final int dimen_7dp = 0x7f050074;

        @DimenRes
        public static final int dimen_80dp = 0x7f050075;

        @DimenRes
        public static final int dimen_8dp = 0x7f050076;

        @DimenRes
        public static final int dimen_90dp = 0x7f050077;

        /**
         * dimen_half_dp, entry 0x0078, comes after every numeric dimen_ name because the letter h
         * sorts above every digit. It ends the dimen_ run, and the alpha-named dimensions follow.
         */
        @DimenRes
        public static final int dimen_half_dp = 0x7f050078;

        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f050079;

        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f05007a;

        @DimenRes
        public static final int floating_label_text_size = 0x7f05007b;

        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f05007c;

        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f05007d;

        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f05007e;

        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f05007f;

        @DimenRes
        public static final int hint_alpha_material_light = 0x7f050080;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f050081;

        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f050082;

        /**
         * The inner_ and item_ names sit between the hint alphas and the notification_ run.
         * item_touch_helper_max_drag_scroll_per_frame through
         * item_touch_helper_swipe_escape_velocity hold entries 0x0087 to 0x0089, ordered by their
         * text after the shared prefix.
         */
        @DimenRes
        public static final int inner_components_spacing = 0x7f050083;

        @DimenRes
        public static final int inner_padding_left = 0x7f050084;

        @DimenRes
        public static final int inner_padding_right = 0x7f050085;

        @DimenRes
        public static final int item_card_margin_top = 0x7f050086;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f050087;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f050088;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f050089;

        @DimenRes
        public static final int notification_action_icon_size = 0x7f05008a;

        @DimenRes
        public static final int notification_action_text_size = 0x7f05008b;

        @DimenRes
        public static final int notification_big_circle_margin = 0x7f05008c;

        @DimenRes
        public static final int notification_content_margin_start = 0x7f05008d;

        @DimenRes
        public static final int notification_large_icon_height = 0x7f05008e;

        @DimenRes
        public static final int notification_large_icon_width = 0x7f05008f;

        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f050090;

        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f050091;

        @DimenRes
        public static final int notification_right_icon_size = 0x7f050092;

        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f050093;

        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f050094;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f050095;

        @DimenRes
        public static final int notification_subtext_size = 0x7f050096;

        @DimenRes
        public static final int notification_top_pad = 0x7f050097;

        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f050098;

        /**
         * The text_ run, 0x0099 to 0x00a8, has only two-digit suffixes. Here the text order
         * matches numeric order, from 12 up to 40. The run is the last part of the class.
         */
        @DimenRes
        public static final int text_12sp = 0x7f050099;

        @DimenRes
        public static final int text_14sp = 0x7f05009a;

        @DimenRes
        public static final int text_15sp = 0x7f05009b;

        @DimenRes
        public static final int text_16sp = 0x7f05009c;

        @DimenRes
        public static final int text_18sp = 0x7f05009d;

        @DimenRes
        public static final int text_20sp = 0x7f05009e;

        @DimenRes
        public static final int text_22sp = 0x7f05009f;

        @DimenRes
        public static final int text_24sp = 0x7f0500a0;

        @DimenRes
        public static final int text_26sp = 0x7f0500a1;

        @DimenRes
        public static final int text_28sp = 0x7f0500a2;

        @DimenRes
        public static final int text_30sp = 0x7f0500a3;

        @DimenRes
        public static final int text_32sp = 0x7f0500a4;

        @DimenRes
        public static final int text_34sp = 0x7f0500a5;

        @DimenRes
        public static final int text_36sp = 0x7f0500a6;

        @DimenRes
        public static final int text_38sp = 0x7f0500a7;

        /**
         * Last dimension id, entry 0x00a8, 168 decimal. The full range of this class is 0x7f050000
         * to 0x7f0500a8.
         */
        @DimenRes
        public static final int text_40sp = 0x7f0500a8;

    }

    public static final class drawable {
        /**
         * Entry zero of the drawable kind, 2130706432 + 0x060000 (393216) = 2131099648 decimal.
         * The abc_ run covers entries 0x0000 to 0x0052. Within it, numbered frames such as
         * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 sort as text, which
         * matches numeric order here because each suffix has the same number of digits.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f060000;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f060001;

        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f060002;

        @DrawableRes
        public static final int abc_btn_check_material = 0x7f060003;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060004;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060005;

        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f060006;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f060007;

        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f060008;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f060009;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000a;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000b;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000c;

        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f06000d;

        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f06000e;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f06000f;

        @DrawableRes
        public static final int abc_control_background_material = 0x7f060010;

        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f060011;

        @DrawableRes
        public static final int abc_edit_text_material = 0x7f060012;

        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f060013;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060014;

        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f060015;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060016;

        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f060017;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f060018;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f060019;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f06001a;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001b;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06001c;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f06001d;

        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f06001e;

        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f06001f;

        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f060020;

        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f060021;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f060022;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f060023;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f060024;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f060025;

        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f060026;

        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f060027;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f060028;

        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f060029;

        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f06002a;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f06002b;

        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f06002c;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f06002d;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f06002e;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f06002f;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f060030;

        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f060031;

        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f060032;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060033;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f060034;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f060035;

        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f060036;

        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f060037;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f060038;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f060039;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003a;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003b;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f06003c;

        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f06003d;

        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f06003e;

        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f06003f;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f060040;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f060041;

        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f060042;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f060043;

        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f060044;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f060045;

        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f060046;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f060047;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f060048;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f060049;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06004a;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06004b;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f06004c;

        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f06004d;

        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f06004e;

        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f06004f;

        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060050;

        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f060051;

        @DrawableRes
        public static final int abc_vector_test = 0x7f060052;

        /**
         * The ic_ run starts after the abc_ run and runs to ic_web_close at 0x005e. ic_share
         * (0x0056) comes before ic_share_icon (0x0057), since a name that is a prefix of another
         * sorts first. The socialize entries sit between ic_share_icon and ic_web_close.
         */
        @DrawableRes
        public static final int ic_back = 0x7f060053;

        @DrawableRes
        public static final int ic_close = 0x7f060054;

        @DrawableRes
        public static final int ic_paimai_launcher = 0x7f060055;

        @DrawableRes
        public static final int ic_share = 0x7f060056;

        @DrawableRes
        public static final int ic_share_icon = 0x7f060057;

        @DrawableRes
        public static final int ic_socialize_copyurl = 0x7f060058;

        @DrawableRes
        public static final int ic_socialize_qq = 0x7f060059;

        @DrawableRes
        public static final int ic_socialize_qzone = 0x7f06005a;

        @DrawableRes
        public static final int ic_socialize_sina_weibo = 0x7f06005b;

        @DrawableRes
        public static final int ic_socialize_wechat = 0x7f06005c;

        @DrawableRes
        public static final int ic_socialize_wxcircle = 0x7f06005d;

        @DrawableRes
        public static final int ic_web_close = 0x7f06005e;

        /**
         * The img_ run, 0x005f to 0x0065, holds seven drawable ids. img_share_result_bottom,
         * img_share_result_scan and img_share_result_top are ordered by their last word, b, s, t.
         * The layout and view code that uses them reads only these ints.
         */
        @DrawableRes
        public static final int img_bad_web_net = 0x7f06005f;

        @DrawableRes
        public static final int img_paimai_share = 0x7f060060;

        @DrawableRes
        public static final int img_share_result_bottom = 0x7f060061;

        @DrawableRes
        public static final int img_share_result_scan = 0x7f060062;

        @DrawableRes
        public static final int img_share_result_top = 0x7f060063;

        @DrawableRes
        public static final int img_start = 0x7f060064;

        @DrawableRes
        public static final int img_third_share = 0x7f060065;

        @DrawableRes
        public static final int met_ic_clear = 0x7f060066;

        /**
         * The notification_ drawables sit at entries 0x0067 to 0x0071, with
         * notify_panel_notification_icon_bg after them. notification_bg sorts before
         * notification_bg_low, and notification_bg_low before notification_bg_low_normal, because
         * a name that is a prefix of another sorts first.
         */
        @DrawableRes
        public static final int notification_action_background = 0x7f060067;

        @DrawableRes
        public static final int notification_bg = 0x7f060068;

        @DrawableRes
        public static final int notification_bg_low = 0x7f060069;

        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f06006a;

        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f06006b;

        @DrawableRes
        public static final int notification_bg_normal = 0x7f06006c;

        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f06006d;

        @DrawableRes
        public static final int notification_icon_background = 0x7f06006e;

        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f06006f;

        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f060070;

        @DrawableRes
        public static final int notification_tile_bg = 0x7f060071;

        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f060072;

        /**
         * The retry_btn_ trio is default (0x0073), press (0x0074) and selector (0x0075). These are
         * ordinary drawable ids. Whether one refers to the others is set where the drawables
         * themselves are defined, not here.
         */
        @DrawableRes
        public static final int retry_btn_default = 0x7f060073;

        @DrawableRes
        public static final int retry_btn_press = 0x7f060074;

        @DrawableRes
        public static final int retry_btn_selector = 0x7f060075;

        @DrawableRes
        public static final int shape_dialog_white = 0x7f060076;

        @DrawableRes
        public static final int shape_item_share = 0x7f060077;

        @DrawableRes
        public static final int shape_round_white_blue_bg = 0x7f060078;

        @DrawableRes
        public static final int shape_tab_layout_bg = 0x7f060079;

        @DrawableRes
        public static final int shape_tool_bar_bg = 0x7f06007a;

        @DrawableRes
        public static final int weibosdk_common_shadow_top = 0x7f06007b;

        /**
         * Last drawable id, entry 0x007c, 124 decimal. The full range of this class is 0x7f060000
         * to 0x7f06007c.
         */
        @DrawableRes
        public static final int weibosdk_empty_failed = 0x7f06007c;

    }

    public static final class id {
        /**
         * The uppercase corner names take entries 0x0000 to 0x0003 because capital letters sort
         * before small ones. In decimal, this first id is 2130706432 + 0x070000 (458752) =
         * 2131165184.
         */
        @IdRes
        public static final int BOTTOM_LEFT = 0x7f070000;

        @IdRes
        public static final int BOTTOM_RIGHT = 0x7f070001;

        @IdRes
        public static final int TOP_LEFT = 0x7f070002;

        @IdRes
        public static final int TOP_RIGHT = 0x7f070003;

        /**
         * action0 (0x0004) sorts before action_bar, because the digit 0 is lower than the
         * underscore. The action_ names then fill entries 0x0005 to 0x0015. actions, at 0x0016,
         * follows them: the character s sorts above the underscore.
         */
        @IdRes
        public static final int action0 = 0x7f070004;

        @IdRes
        public static final int action_bar = 0x7f070005;

        @IdRes
        public static final int action_bar_activity_content = 0x7f070006;

        @IdRes
        public static final int action_bar_container = 0x7f070007;

        @IdRes
        public static final int action_bar_root = 0x7f070008;

        @IdRes
        public static final int action_bar_spinner = 0x7f070009;

        @IdRes
        public static final int action_bar_subtitle = 0x7f07000a;

        @IdRes
        public static final int action_bar_title = 0x7f07000b;

        @IdRes
        public static final int action_container = 0x7f07000c;

        @IdRes
        public static final int action_context_bar = 0x7f07000d;

        @IdRes
        public static final int action_divider = 0x7f07000e;

        @IdRes
        public static final int action_image = 0x7f07000f;

        @IdRes
        public static final int action_menu_divider = 0x7f070010;

        @IdRes
        public static final int action_menu_presenter = 0x7f070011;

        @IdRes
        public static final int action_mode_bar = 0x7f070012;

        @IdRes
        public static final int action_mode_bar_stub = 0x7f070013;

        @IdRes
        public static final int action_mode_close_button = 0x7f070014;

        @IdRes
        public static final int action_text = 0x7f070015;

        @IdRes
        public static final int actions = 0x7f070016;

        @IdRes
        public static final int activity_chooser_view_content = 0x7f070017;

        @IdRes
        public static final int add = 0x7f070018;

        @IdRes
        public static final int alertTitle = 0x7f070019;

        @IdRes
        public static final int all = 0x7f07001a;

        @IdRes
        public static final int always = 0x7f07001b;

        @IdRes
        public static final int basic = 0x7f07001c;

        @IdRes
        public static final int beginning = 0x7f07001d;

        @IdRes
        public static final int bottom = 0x7f07001e;

        /**
         * bottom_to_top pairs by name with left_to_right, right_to_left and top_to_bottom, which
         * hold 0x004f, 0x0072 and 0x009d. Each is an independent id in this class. Nothing here
         * links them, so any meaning as a set comes from the code or layouts that read them.
         */
        @IdRes
        public static final int bottom_to_top = 0x7f07001f;

        @IdRes
        public static final int buttonPanel = 0x7f070020;

        @IdRes
        public static final int cancel_action = 0x7f070021;

        @IdRes
        public static final int center = 0x7f070022;

        @IdRes
        public static final int chains = 0x7f070023;

        @IdRes
        public static final int checkbox = 0x7f070024;

        @IdRes
        public static final int chronometer = 0x7f070025;

        @IdRes
        public static final int collapseActionView = 0x7f070026;

        @IdRes
        public static final int container = 0x7f070027;

        @IdRes
        public static final int contentPanel = 0x7f070028;

        @IdRes
        public static final int custom = 0x7f070029;

        @IdRes
        public static final int customPanel = 0x7f07002a;

        @IdRes
        public static final int decor_content_parent = 0x7f07002b;

        @IdRes
        public static final int default_activity_button = 0x7f07002c;

        @IdRes
        public static final int disableHome = 0x7f07002d;

        @IdRes
        public static final int edit_content = 0x7f07002e;

        @IdRes
        public static final int edit_query = 0x7f07002f;

        @IdRes
        public static final int empty_view_container = 0x7f070030;

        @IdRes
        public static final int end = 0x7f070031;

        @IdRes
        public static final int end_padder = 0x7f070032;

        @IdRes
        public static final int expand_activities_button = 0x7f070033;

        @IdRes
        public static final int expanded_menu = 0x7f070034;

        @IdRes
        public static final int footer_view = 0x7f070035;

        @IdRes
        public static final int fragment_root_toolbar_view = 0x7f070036;

        @IdRes
        public static final int grid_view = 0x7f070037;

        @IdRes
        public static final int group_dialog = 0x7f070038;

        @IdRes
        public static final int group_footer_view = 0x7f070039;

        @IdRes
        public static final int home = 0x7f07003a;

        @IdRes
        public static final int homeAsUp = 0x7f07003b;

        /**
         * Counterpart of the attribute icon, which holds 0x7f020075. Only this one can name a view
         * for findViewById. icon_group at 0x003d follows it, since a name that is a prefix of
         * another sorts first.
         */
        @IdRes
        public static final int icon = 0x7f07003c;

        @IdRes
        public static final int icon_group = 0x7f07003d;

        /**
         * The id_ names run from 0x003e to 0x0044. They are view ids like every other entry here;
         * the prefix only affects where they sort. id_tool_bar, id_tool_bar_content_view and
         * id_tool_bar_root_view sit in prefix order.
         */
        @IdRes
        public static final int id_content = 0x7f07003e;

        @IdRes
        public static final int id_divider = 0x7f07003f;

        @IdRes
        public static final int id_fragment_content = 0x7f070040;

        @IdRes
        public static final int id_share = 0x7f070041;

        @IdRes
        public static final int id_tool_bar = 0x7f070042;

        @IdRes
        public static final int id_tool_bar_content_view = 0x7f070043;

        @IdRes
        public static final int id_tool_bar_root_view = 0x7f070044;

        @IdRes
        public static final int ifRoom = 0x7f070045;

        @IdRes
        public static final int image = 0x7f070046;

        @IdRes
        public static final int img_bg = 0x7f070047;

        @IdRes
        public static final int img_close = 0x7f070048;

        @IdRes
        public static final int img_close_bar = 0x7f070049;

        @IdRes
        public static final int img_goods_pic = 0x7f07004a;

        @IdRes
        public static final int img_icon = 0x7f07004b;

        @IdRes
        public static final int info = 0x7f07004c;

        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f07004d;

        @IdRes
        public static final int left = 0x7f07004e;

        @IdRes
        public static final int left_to_right = 0x7f07004f;

        @IdRes
        public static final int line1 = 0x7f070050;

        @IdRes
        public static final int line3 = 0x7f070051;

        @IdRes
        public static final int listMode = 0x7f070052;

        @IdRes
        public static final int list_item = 0x7f070053;

        @IdRes
        public static final int ll_content = 0x7f070054;

        @IdRes
        public static final int main_tab_id_content = 0x7f070055;

        @IdRes
        public static final int media_actions = 0x7f070056;

        @IdRes
        public static final int middle = 0x7f070057;

        @IdRes
        public static final int multiply = 0x7f070058;

        @IdRes
        public static final int never = 0x7f070059;

        @IdRes
        public static final int none = 0x7f07005a;

        @IdRes
        public static final int normal = 0x7f07005b;

        @IdRes
        public static final int notification_background = 0x7f07005c;

        @IdRes
        public static final int notification_main_column = 0x7f07005d;

        @IdRes
        public static final int notification_main_column_container = 0x7f07005e;

        @IdRes
        public static final int number_bar = 0x7f07005f;

        @IdRes
        public static final int packed = 0x7f070060;

        @IdRes
        public static final int parent = 0x7f070061;

        @IdRes
        public static final int parentPanel = 0x7f070062;

        @IdRes
        public static final int progress_circular = 0x7f070063;

        @IdRes
        public static final int progress_horizontal = 0x7f070064;

        @IdRes
        public static final int progress_view = 0x7f070065;

        /**
         * The ptr_ view ids, 0x0066 to 0x006b, share a prefix with the ptr_ attribute run, but the
         * two groups hold different kinds of id. ptr_classic_header_rotate_view comes before each
         * longer name that extends it. ptr_frame_view follows, since f sorts after c.
         */
        @IdRes
        public static final int ptr_classic_header_rotate_view = 0x7f070066;

        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f070067;

        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f070068;

        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f070069;

        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f07006a;

        @IdRes
        public static final int ptr_frame_view = 0x7f07006b;

        @IdRes
        public static final int radio = 0x7f07006c;

        @IdRes
        public static final int recycler_view = 0x7f07006d;

        @IdRes
        public static final int recycler_view_container = 0x7f07006e;

        @IdRes
        public static final int right = 0x7f07006f;

        @IdRes
        public static final int right_icon = 0x7f070070;

        @IdRes
        public static final int right_side = 0x7f070071;

        @IdRes
        public static final int right_to_left = 0x7f070072;

        @IdRes
        public static final int screen = 0x7f070073;

        @IdRes
        public static final int scrollIndicatorDown = 0x7f070074;

        @IdRes
        public static final int scrollIndicatorUp = 0x7f070075;

        @IdRes
        public static final int scrollView = 0x7f070076;

        @IdRes
        public static final int search_badge = 0x7f070077;

        @IdRes
        public static final int search_bar = 0x7f070078;

        @IdRes
        public static final int search_button = 0x7f070079;

        @IdRes
        public static final int search_close_btn = 0x7f07007a;

        @IdRes
        public static final int search_edit_frame = 0x7f07007b;

        @IdRes
        public static final int search_go_btn = 0x7f07007c;

        @IdRes
        public static final int search_mag_icon = 0x7f07007d;

        @IdRes
        public static final int search_plate = 0x7f07007e;

        @IdRes
        public static final int search_src_text = 0x7f07007f;

        @IdRes
        public static final int search_voice_btn = 0x7f070080;

        @IdRes
        public static final int select_dialog_listview = 0x7f070081;

        @IdRes
        public static final int shortcut = 0x7f070082;

        @IdRes
        public static final int showCustom = 0x7f070083;

        @IdRes
        public static final int showHome = 0x7f070084;

        /**
         * Counterpart of the attribute showTitle, which holds 0x7f0200ff. showCustom and showHome
         * sit just above it. Like it, they are view or item ids and not attribute ids.
         */
        @IdRes
        public static final int showTitle = 0x7f070085;

        @IdRes
        public static final int spacer = 0x7f070086;

        @IdRes
        public static final int split_action_bar = 0x7f070087;

        @IdRes
        public static final int spread = 0x7f070088;

        @IdRes
        public static final int spread_inside = 0x7f070089;

        @IdRes
        public static final int src_atop = 0x7f07008a;

        @IdRes
        public static final int src_in = 0x7f07008b;

        @IdRes
        public static final int src_over = 0x7f07008c;

        @IdRes
        public static final int start = 0x7f07008d;

        @IdRes
        public static final int status_bar_latest_event_content = 0x7f07008e;

        @IdRes
        public static final int submenuarrow = 0x7f07008f;

        @IdRes
        public static final int submit_area = 0x7f070090;

        @IdRes
        public static final int tabMode = 0x7f070091;

        @IdRes
        public static final int text = 0x7f070092;

        @IdRes
        public static final int text2 = 0x7f070093;

        @IdRes
        public static final int textSpacerNoButtons = 0x7f070094;

        @IdRes
        public static final int textSpacerNoTitle = 0x7f070095;

        @IdRes
        public static final int time = 0x7f070096;

        /**
         * Counterpart of the attribute title, which holds 0x7f020126. Because the kind byte
         * differs, the two constants can both be switch case labels in the same switch without a
         * duplicate-label error.
         */
        @IdRes
        public static final int title = 0x7f070097;

        @IdRes
        public static final int titleDividerNoCustom = 0x7f070098;

        @IdRes
        public static final int title_template = 0x7f070099;

        @IdRes
        public static final int tool_bar_title = 0x7f07009a;

        @IdRes
        public static final int top = 0x7f07009b;

        @IdRes
        public static final int topPanel = 0x7f07009c;

        @IdRes
        public static final int top_to_bottom = 0x7f07009d;

        @IdRes
        public static final int triangle_view = 0x7f07009e;

        /**
         * The tv_ and txt_ ids, 0x009f to 0x00a6, are ordinary view ids. txt_cancel through
         * txt_version are ordered by the text after the prefix, from c to v. A layout uses them to
         * name views, and code finds those views by them.
         */
        @IdRes
        public static final int tv_content = 0x7f07009f;

        @IdRes
        public static final int txt_cancel = 0x7f0700a0;

        @IdRes
        public static final int txt_content = 0x7f0700a1;

        @IdRes
        public static final int txt_retry_connect = 0x7f0700a2;

        @IdRes
        public static final int txt_text = 0x7f0700a3;

        @IdRes
        public static final int txt_title = 0x7f0700a4;

        @IdRes
        public static final int txt_update = 0x7f0700a5;

        @IdRes
        public static final int txt_version = 0x7f0700a6;

        @IdRes
        public static final int up = 0x7f0700a7;

        @IdRes
        public static final int useLogo = 0x7f0700a8;

        @IdRes
        public static final int view_shade = 0x7f0700a9;

        @IdRes
        public static final int withText = 0x7f0700aa;

        @IdRes
        public static final int wrap = 0x7f0700ab;

        /**
         * Last id, entry 0x00ac, 172 decimal. wrap sorts before wrap_content, since a name that is
         * a prefix of another sorts first. The full range of this class is 0x7f070000 to
         * 0x7f0700ac.
         */
        @IdRes
        public static final int wrap_content = 0x7f0700ac;

    }

    /**
     * Integer resource ids, with 0x08 as the kind byte in every value. Resolve them with
     * Resources.getInteger. The int stored here is the key, not the configured number, so using
     * the constant directly as a duration or a count would be wrong. Entries run from 0x0000 to
     * 0x0003. The last one, in decimal, is 2130706432 + 0x080003 (524291) = 2131230723.
     */
    public static final class integer {
        /**
         * The two abc_config_ durations sort as activityDefaultDur, then activityShortDur, because
         * D sorts before S. Both are plain integer-resource keys.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f080000;

        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f080001;

        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f080002;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f080003;

    }

    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f0c0000;

        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f0c0001;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f0c0002;

        @StringRes
        public static final int abc_action_bar_up_description = 0x7f0c0003;

        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f0c0004;

        @StringRes
        public static final int abc_action_mode_done = 0x7f0c0005;

        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f0c0006;

        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f0c0007;

        @StringRes
        public static final int abc_capital_off = 0x7f0c0008;

        @StringRes
        public static final int abc_capital_on = 0x7f0c0009;

        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f0c000a;

        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f0c000b;

        @StringRes
        public static final int abc_font_family_button_material = 0x7f0c000c;

        @StringRes
        public static final int abc_font_family_caption_material = 0x7f0c000d;

        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f0c000e;

        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f0c000f;

        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f0c0010;

        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f0c0011;

        @StringRes
        public static final int abc_font_family_headline_material = 0x7f0c0012;

        @StringRes
        public static final int abc_font_family_menu_material = 0x7f0c0013;

        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f0c0014;

        @StringRes
        public static final int abc_font_family_title_material = 0x7f0c0015;

        @StringRes
        public static final int abc_search_hint = 0x7f0c0016;

        @StringRes
        public static final int abc_searchview_description_clear = 0x7f0c0017;

        @StringRes
        public static final int abc_searchview_description_query = 0x7f0c0018;

        @StringRes
        public static final int abc_searchview_description_search = 0x7f0c0019;

        @StringRes
        public static final int abc_searchview_description_submit = 0x7f0c001a;

        @StringRes
        public static final int abc_searchview_description_voice = 0x7f0c001b;

        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f0c001c;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f0c001d;

        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f0c001e;

        /**
         * app_name sorts after the abc_ run, which ends at 0x001e, and holds entry 0x001f. Like
         * every entry here, it resolves to a string through the current locale's resources. It is
         * never the text itself.
         */
        @StringRes
        public static final int app_name = 0x7f0c001f;

        /**
         * The cube_ptr_ strings, 0x0020 to 0x0028, are ordered as text. hours_ago comes before
         * last_update, then minutes_ago, then the pull_down pair and the refresh strings, and
         * seconds_ago comes last. Any string that takes format arguments must be resolved with the
         * getString overload that accepts them.
         */
        @StringRes
        public static final int cube_ptr_hours_ago = 0x7f0c0020;

        @StringRes
        public static final int cube_ptr_last_update = 0x7f0c0021;

        @StringRes
        public static final int cube_ptr_minutes_ago = 0x7f0c0022;

        @StringRes
        public static final int cube_ptr_pull_down = 0x7f0c0023;

        @StringRes
        public static final int cube_ptr_pull_down_to_refresh = 0x7f0c0024;

        @StringRes
        public static final int cube_ptr_refresh_complete = 0x7f0c0025;

        @StringRes
        public static final int cube_ptr_refreshing = 0x7f0c0026;

        @StringRes
        public static final int cube_ptr_release_to_refresh = 0x7f0c0027;

        @StringRes
        public static final int cube_ptr_seconds_ago = 0x7f0c0028;

        @StringRes
        public static final int deep_scheme = 0x7f0c0029;

        /**
         * The errcode_ strings, 0x002a to 0x002e, sort by their suffix: cancel, deny, success,
         * unknown, unsupported. Code that maps a result to one of these must choose the constant
         * itself. Nothing in this class ties a number or state to an entry.
         */
        @StringRes
        public static final int errcode_cancel = 0x7f0c002a;

        @StringRes
        public static final int errcode_deny = 0x7f0c002b;

        @StringRes
        public static final int errcode_success = 0x7f0c002c;

        @StringRes
        public static final int errcode_unknown = 0x7f0c002d;

        @StringRes
        public static final int errcode_unsupported = 0x7f0c002e;

        /**
         * The permission_ strings, 0x002f to 0x0033, are ordered cancel, close,
         * denied_msg_default, ok, setting. They are plain string keys that are resolved when a
         * dialog or message needs the text.
         */
        @StringRes
        public static final int permission_cancel = 0x7f0c002f;

        @StringRes
        public static final int permission_close = 0x7f0c0030;

        @StringRes
        public static final int permission_denied_msg_default = 0x7f0c0031;

        @StringRes
        public static final int permission_ok = 0x7f0c0032;

        @StringRes
        public static final int permission_setting = 0x7f0c0033;

        @StringRes
        public static final int scheme_app = 0x7f0c0034;

        @StringRes
        public static final int search_menu_title = 0x7f0c0035;

        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0c0036;

        /**
         * Last string id, entry 0x0037, 55 decimal. The full range of this class is 0x7f0c0000 to
         * 0x7f0c0037. Its value, like every other in this class, is resolved through the string
         * lookup; the constant itself carries no text.
         */
        @StringRes
        public static final int tencent_id = 0x7f0c0037;

    }
}
