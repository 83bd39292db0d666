/*
 * Holds integer ids grouped by kind in nested classes named for colors, dimensions, drawables,
 * view ids, layouts and strings, read directly as static fields. Most are numbered fields given
 * their values in each class's static block. Layouts and Strings also carry a few named fields set
 * in their declarations. The outer class has no members of its own, so a reader only ever touches
 * a nested class.
 */
package app.ui;

public final class TopUpResources {
    /**
     * These numbered fields get their values in a static block, so they are not constant
     * expressions. They cannot serve as switch case labels, and callers read them from this class
     * at run time instead of holding a copied value.
     */
    public static final class Colors {
        /**
         * The three fields are blank finals. Only the static block below may assign them, and each
         * must be assigned exactly once there.
         */
        public static final int color01;
        public static final int color02;
        public static final int color03;

        static {
            // The JVM finishes this whole block before any outside read of a Colors field returns.
            // Callers therefore never see the default zero, whatever order the assignments take.
            color01 = 2131100043;
            color02 = 2131099964;
            color03 = 2131099995;
        }
    }

    /**
     * Each nested class is initialized on its own. The first read of a Dimens field runs only this
     * block, not the blocks of the other groups or any code in TopUpResources.
     */
    public static final class Dimens {
        public static final int dimen01;
        public static final int dimen02;
        public static final int dimen03;
        public static final int dimen04;

        static {
            dimen01 = 2131165737;
            dimen02 = 2131165513;
            dimen03 = 2131165480;
            dimen04 = 2131165435;
        }
    }

    /**
     * These values are read at run time, so a number changed here reaches every caller once this
     * file alone is recompiled. The named constants in Layouts and Strings behave differently.
     */
    public static final class Drawables {
        public static final int drawable01;
        public static final int drawable02;
        public static final int drawable03;
        public static final int drawable04;
        public static final int drawable05;
        public static final int drawable06;

        static {
            drawable01 = 2131231600;
            drawable02 = 2131231450;
            drawable03 = 2131231230;
            drawable04 = 2131231376;
            drawable05 = 2131231359;
            drawable06 = 2131230894;
        }
    }

    /**
     * Sixty-nine numbered view ids. The digits in a name give only its place in the list, not the
     * order of the values; for example, id01 holds a larger number than id02.
     */
    public static final class Ids {
        public static final int id01;
        public static final int id02;
        public static final int id03;
        public static final int id04;
        public static final int id05;
        public static final int id06;
        public static final int id07;
        public static final int id08;
        public static final int id09;
        public static final int id10;
        public static final int id11;
        public static final int id12;
        public static final int id13;
        public static final int id14;
        public static final int id15;
        public static final int id16;
        public static final int id17;
        public static final int id18;
        public static final int id19;
        public static final int id20;
        public static final int id21;
        public static final int id22;
        public static final int id23;
        public static final int id24;
        public static final int id25;
        public static final int id26;
        public static final int id27;
        public static final int id28;
        public static final int id29;
        public static final int id30;
        public static final int id31;
        public static final int id32;
        public static final int id33;
        public static final int id34;
        public static final int id35;
        public static final int id36;
        public static final int id37;
        public static final int id38;
        public static final int id39;
        public static final int id40;
        public static final int id41;
        public static final int id42;
        public static final int id43;
        public static final int id44;
        public static final int id45;
        public static final int id46;
        public static final int id47;
        public static final int id48;
        public static final int id49;
        public static final int id50;
        public static final int id51;
        public static final int id52;
        public static final int id53;
        public static final int id54;
        public static final int id55;
        public static final int id56;
        public static final int id57;
        public static final int id58;
        public static final int id59;
        public static final int id60;
        public static final int id61;
        public static final int id62;
        public static final int id63;
        public static final int id64;
        public static final int id65;
        public static final int id66;
        public static final int id67;
        public static final int id68;
        public static final int id69;

        static {
            // Every field declared above must be assigned exactly once in this block, or the class
            // fails to compile. Adding a field therefore means adding its line here.
            id01 = 2131364664;
            id02 = 2131361953;
            id03 = 2131365085;
            id04 = 2131364813;
            id05 = 2131362539;
            id06 = 2131365079;
            id07 = 2131361987;
            id08 = 2131365081;
            id09 = 2131365070;
            id10 = 2131362848;
            id11 = 2131365375;
            id12 = 2131362032;
            id13 = 2131365133;
            id14 = 2131365123;
            id15 = 2131362704;
            id16 = 2131362547;
            id17 = 2131365132;
            id18 = 2131362787;
            id19 = 2131362782;
            id20 = 2131363019;
            id21 = 2131361868;
            id22 = 2131363065;
            id23 = 2131362974;
            id24 = 2131362300;
            id25 = 2131363066;
            id26 = 2131361947;
            id27 = 2131363063;
            id28 = 2131363562;
            id29 = 2131362372;
            id30 = 2131363734;
            id31 = 2131363555;
            id32 = 2131363067;
            id33 = 2131361949;
            id34 = 2131363735;
            id35 = 2131364171;
            id36 = 2131361950;
            id37 = 2131364205;
            id38 = 2131363742;
            id39 = 2131362330;
            id40 = 2131363736;
            id41 = 2131362427;
            id42 = 2131364196;
            id43 = 2131364257;
            id44 = 2131361948;
            id45 = 2131364254;
            id46 = 2131364237;
            id47 = 2131364258;
            id48 = 2131362424;
            id49 = 2131362542;
            id50 = 2131362541;
            id51 = 2131364253;
            id52 = 2131361952;
            id53 = 2131362540;
            id54 = 2131361951;
            id55 = 2131364394;
            id56 = 2131364398;
            id57 = 2131362546;
            id58 = 2131364341;
            id59 = 2131364393;
            id60 = 2131364392;
            id61 = 2131364403;
            id62 = 2131364489;
            id63 = 2131364402;
            id64 = 2131364410;
            id65 = 2131364424;
            id66 = 2131364800;
            id67 = 2131364653;
            id68 = 2131364668;
            id69 = 2131364670;
        }
    }

    /**
     * Twelve numbered layout ids plus three named ones. No named field is defined in terms of a
     * numbered field, so each set can change without touching the other.
     */
    public static final class Layouts {
        public static final int layout01;
        public static final int layout02;
        public static final int layout03;
        public static final int layout04;
        public static final int layout05;
        public static final int layout06;
        public static final int layout07;
        public static final int layout08;
        public static final int layout09;
        public static final int layout10;
        public static final int layout11;
        public static final int layout12;

        static {
            // One line per numbered field above. This block assigns nothing to the named fields,
            // which take their values in their own declarations.
            layout01 = 2131559023;
            layout02 = 2131559044;
            layout03 = 2131559027;
            layout04 = 2131558819;
            layout05 = 2131558991;
            layout06 = 2131558596;
            layout07 = 2131559091;
            layout08 = 2131558985;
            layout09 = 2131559090;
            layout10 = 2131558595;
            layout11 = 2131559028;
            layout12 = 2131559026;
        }
        // Named ids the code reads, set from their R fields: compile-time constants, unlike the
        // fields above, since some are used in annotations.
        public static final int FREQUENT_RECIPIENTS_CARD = R.layout.frequent_recipients_card;
        /**
         * Being a constant, this value is copied into each class that reads it at compile time.
         * Those readers keep the old number until they are recompiled as well.
         */
        public static final int FREQUENT_RECIPIENTS_HEADER = R.layout.frequent_recipients_header;
        public static final int FREQUENT_RECIPIENT_ITEM = R.layout.frequent_recipient_item;
    }

    /**
     * Eighty numbered string ids, stringRes01 to stringRes80, and one named constant. As in Ids,
     * the digits do not follow the order of the values: stringRes01 holds a larger number than
     * stringRes02.
     */
    public static final class Strings {
        public static final int stringRes01;
        public static final int stringRes02;
        public static final int stringRes03;
        public static final int stringRes04;
        public static final int stringRes05;
        public static final int stringRes06;
        public static final int stringRes07;
        public static final int stringRes08;
        public static final int stringRes09;
        public static final int stringRes10;
        public static final int stringRes11;
        public static final int stringRes12;
        public static final int stringRes13;
        public static final int stringRes14;
        public static final int stringRes15;
        public static final int stringRes16;
        public static final int stringRes17;
        public static final int stringRes18;
        public static final int stringRes19;
        public static final int stringRes20;
        public static final int stringRes21;
        public static final int stringRes22;
        public static final int stringRes23;
        public static final int stringRes24;
        public static final int stringRes25;
        public static final int stringRes26;
        public static final int stringRes27;
        public static final int stringRes28;
        public static final int stringRes29;
        public static final int stringRes30;
        public static final int stringRes31;
        public static final int stringRes32;
        public static final int stringRes33;
        public static final int stringRes34;
        public static final int stringRes35;
        public static final int stringRes36;
        public static final int stringRes37;
        public static final int stringRes38;
        public static final int stringRes39;
        public static final int stringRes40;
        public static final int stringRes41;
        public static final int stringRes42;
        public static final int stringRes43;
        public static final int stringRes44;
        public static final int stringRes45;
        public static final int stringRes46;
        public static final int stringRes47;
        public static final int stringRes48;
        public static final int stringRes49;
        public static final int stringRes50;
        public static final int stringRes51;
        public static final int stringRes52;
        public static final int stringRes53;
        public static final int stringRes54;
        public static final int stringRes55;
        public static final int stringRes56;
        public static final int stringRes57;
        public static final int stringRes58;
        public static final int stringRes59;
        public static final int stringRes60;
        public static final int stringRes61;
        public static final int stringRes62;
        public static final int stringRes63;
        public static final int stringRes64;
        public static final int stringRes65;
        public static final int stringRes66;
        public static final int stringRes67;
        public static final int stringRes68;
        public static final int stringRes69;
        public static final int stringRes70;
        public static final int stringRes71;
        public static final int stringRes72;
        public static final int stringRes73;
        public static final int stringRes74;
        public static final int stringRes75;
        public static final int stringRes76;
        public static final int stringRes77;
        public static final int stringRes78;
        public static final int stringRes79;
        public static final int stringRes80;

        static {
            // The block runs once, on the first read of a Strings field. The values then stay
            // fixed for as long as the class is loaded.
            stringRes01 = 2131892328;
            stringRes02 = 2131892261;
            stringRes03 = 2131892343;
            stringRes04 = 2131892335;
            stringRes05 = 2131892276;
            stringRes06 = 2131892338;
            stringRes07 = 2131892265;
            stringRes08 = 2131892334;
            stringRes09 = 2131892333;
            stringRes10 = 2131892283;
            stringRes11 = 2131892347;
            stringRes12 = 2131892266;
            stringRes13 = 2131892348;
            stringRes14 = 2131892345;
            stringRes15 = 2131892282;
            stringRes16 = 2131892346;
            stringRes17 = 2131892278;
            stringRes18 = 2131892344;
            stringRes19 = 2131892277;
            stringRes20 = 2131892353;
            stringRes21 = 2131892279;
            stringRes22 = 2131892351;
            stringRes23 = 2131892287;
            stringRes24 = 2131892350;
            stringRes25 = 2131887431;
            stringRes26 = 2131892354;
            stringRes27 = 2131892349;
            stringRes28 = 2131892356;
            stringRes29 = 2131892286;
            stringRes30 = 2131892288;
            stringRes31 = 2131892269;
            stringRes32 = 2131892285;
            stringRes33 = 2131892254;
            stringRes34 = 2131892355;
            stringRes35 = 2131892359;
            stringRes36 = 2131892357;
            stringRes37 = 2131892291;
            stringRes38 = 2131892298;
            stringRes39 = 2131892268;
            stringRes40 = 2131892299;
            stringRes41 = 2131892297;
            stringRes42 = 2131892358;
            stringRes43 = 2131892300;
            stringRes44 = 2131887437;
            stringRes45 = 2131892296;
            stringRes46 = 2131892301;
            stringRes47 = 2131892255;
            stringRes48 = 2131892302;
            stringRes49 = 2131892303;
            stringRes50 = 2131892270;
            stringRes51 = 2131892306;
            stringRes52 = 2131892271;
            stringRes53 = 2131892304;
            stringRes54 = 2131892308;
            stringRes55 = 2131892244;
            stringRes56 = 2131892312;
            stringRes57 = 2131892317;
            stringRes58 = 2131892307;
            stringRes59 = 2131892267;
            stringRes60 = 2131892273;
            stringRes61 = 2131892275;
            stringRes62 = 2131892309;
            stringRes63 = 2131892257;
            stringRes64 = 2131892272;
            stringRes65 = 2131892264;
            stringRes66 = 2131892318;
            stringRes67 = 2131892322;
            stringRes68 = 2131892274;
            stringRes69 = 2131892319;
            stringRes70 = 2131892321;
            stringRes71 = 2131892320;
            stringRes72 = 2131892325;
            stringRes73 = 2131892324;
            stringRes74 = 2131892326;
            stringRes75 = 2131892327;
            stringRes76 = 2131892323;
            stringRes77 = 2131892331;
            stringRes78 = 2131892330;
            stringRes79 = 2131892329;
            stringRes80 = 2131892332;
        }
        // Named ids the code reads, set from their R fields: compile-time constants, unlike the
        // fields above, since some are used in annotations.
        public static final int RECIPIENT_LOOKUP_ERROR = R.string.recipient_lookup_error;
    }
}
