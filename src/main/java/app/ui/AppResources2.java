package app.ui;

// Resource ids, one nested class per resource type.
public final class AppResources2 {
    /**
     * Every field in these nested classes is a static final int set from a literal, which makes it
     * a compile-time constant. Javac copies the number into each class that reads it, so after a
     * value here changes, every caller must be recompiled or it keeps the old number. The same
     * property lets these fields serve as case labels in a switch.
     */
    public static final class StyleRes{
    	/**
    	 * Each value must equal the id the resource build assigned to that entry. Nothing in this
    	 * class checks that, so a wrong number shows up only at lookup time, either as a failed
    	 * lookup or as a different resource.
    	 */
    	public static final int style1 = 2131952030;
    	public static final int style2 = 2131952016;
    	public static final int style3 = 2131952014;
    	public static final int style4 = 2131952032;
    }

    /**
     * Names run string1 to string251 in declaration order, not in value order. For example,
     * string1 is 2131890264 and string3 is 2131890049, so a name's index says nothing about its
     * id. Add an entry by appending a new name with its own value. Renumbering existing names
     * breaks every reference that uses them.
     */
    public static final class StringRes{
    	public static final int string1 = 2131890264;
    	public static final int string2 = 2131890280;
    	public static final int string3 = 2131890049;
    	public static final int string4 = 2131890279;
    	public static final int string5 = 2131888246;
    	public static final int string6 = 2131890269;
    	public static final int string7 = 2131890271;
    	public static final int string8 = 2131890278;
    	public static final int string9 = 2131890062;
    	public static final int string10 = 2131890058;
    	public static final int string11 = 2131888289;
    	public static final int string12 = 2131890059;
    	public static final int string13 = 2131887728;
    	public static final int string14 = 2131890356;
    	public static final int string15 = 2131890282;
    	public static final int string16 = 2131890357;
    	public static final int string17 = 2131890060;
    	public static final int string18 = 2131890061;
    	public static final int string19 = 2131888298;
    	public static final int string20 = 2131890065;
    	public static final int string21 = 2131887799;
    	public static final int string22 = 2131890283;
    	public static final int string23 = 2131890281;
    	public static final int string24 = 2131890363;
    	public static final int string25 = 2131890067;
    	public static final int string26 = 2131890066;
    	public static final int string27 = 2131888291;
    	public static final int string28 = 2131890069;
    	public static final int string29 = 2131888297;
    	public static final int string30 = 2131890362;
    	public static final int string31 = 2131890371;
    	public static final int string32 = 2131890068;
    	public static final int string33 = 2131890364;
    	public static final int string34 = 2131888290;
    	public static final int string35 = 2131890365;
    	public static final int string36 = 2131890396;
    	public static final int string37 = 2131890075;
    	public static final int string38 = 2131890387;
    	public static final int string39 = 2131890398;
    	public static final int string40 = 2131890386;
    	public static final int string41 = 2131888296;
    	public static final int string42 = 2131890397;
    	public static final int string43 = 2131890400;
    	public static final int string44 = 2131890092;
    	public static final int string45 = 2131890401;
    	public static final int string46 = 2131888313;
    	public static final int string47 = 2131890402;
    	public static final int string48 = 2131890399;
    	public static final int string49 = 2131890071;
    	public static final int string50 = 2131890403;
    	public static final int string51 = 2131887725;
    	public static final int string52 = 2131890090;
    	public static final int string53 = 2131890091;
    	public static final int string54 = 2131890101;
    	public static final int string55 = 2131890406;
    	public static final int string56 = 2131890404;
    	public static final int string57 = 2131890410;
    	public static final int string58 = 2131890405;
    	public static final int string59 = 2131888308;
    	public static final int string60 = 2131888322;
    	public static final int string61 = 2131890407;
    	public static final int string62 = 2131888281;
    	public static final int string63 = 2131888305;
    	public static final int string64 = 2131890413;
    	public static final int string65 = 2131890419;
    	public static final int string66 = 2131890420;
    	public static final int string67 = 2131890416;
    	public static final int string68 = 2131890414;
    	public static final int string69 = 2131890428;
    	public static final int string70 = 2131890425;
    	public static final int string71 = 2131890426;
    	public static final int string72 = 2131887430;
    	public static final int string73 = 2131890096;
    	public static final int string74 = 2131890095;
    	public static final int string75 = 2131890094;
    	public static final int string76 = 2131890429;
    	public static final int string77 = 2131890423;
    	public static final int string78 = 2131890432;
    	public static final int string79 = 2131890434;
    	public static final int string80 = 2131888306;
    	public static final int string81 = 2131888474;
    	public static final int string82 = 2131890433;
    	public static final int string83 = 2131888276;
    	public static final int string84 = 2131888350;
    	public static final int string85 = 2131890430;
    	public static final int string86 = 2131890431;
    	public static final int string87 = 2131890437;
    	public static final int string88 = 2131890438;
    	public static final int string89 = 2131890441;
    	public static final int string90 = 2131890440;
    	public static final int string91 = 2131890439;
    	public static final int string92 = 2131888340;
    	public static final int string93 = 2131891619;
    	public static final int string94 = 2131891622;
    	public static final int string95 = 2131890093;
    	public static final int string96 = 2131890443;
    	public static final int string97 = 2131888356;
    	public static final int string98 = 2131890442;
    	public static final int string99 = 2131890444;
    	public static final int string100 = 2131887723;
    	public static final int string101 = 2131891624;
    	public static final int string102 = 2131891623;
    	public static final int string103 = 2131888355;
    	public static final int string104 = 2131890013;
    	public static final int string105 = 2131890103;
    	public static final int string106 = 2131891625;
    	public static final int string107 = 2131891627;
    	public static final int string108 = 2131891626;
    	public static final int string109 = 2131891630;
    	public static final int string110 = 2131887724;
    	public static final int string111 = 2131891628;
    	public static final int string112 = 2131891631;
    	public static final int string113 = 2131890015;
    	public static final int string114 = 2131890014;
    	public static final int string115 = 2131890108;
    	public static final int string116 = 2131891632;
    	public static final int string117 = 2131888278;
    	public static final int string118 = 2131891629;
    	public static final int string119 = 2131891635;
    	public static final int string120 = 2131891637;
    	public static final int string121 = 2131891633;
    	public static final int string122 = 2131888562;
    	public static final int string123 = 2131891634;
    	public static final int string124 = 2131891636;
    	public static final int string125 = 2131890110;
    	public static final int string126 = 2131891642;
    	public static final int string127 = 2131891639;
    	public static final int string128 = 2131891640;
    	public static final int string129 = 2131891638;
    	public static final int string130 = 2131888275;
    	public static final int string131 = 2131890104;
    	public static final int string132 = 2131890107;
    	public static final int string133 = 2131891641;
    	public static final int string134 = 2131890016;
    	public static final int string135 = 2131890117;
    	public static final int string136 = 2131891646;
    	public static final int string137 = 2131890126;
    	public static final int string138 = 2131891644;
    	public static final int string139 = 2131890020;
    	public static final int string140 = 2131891647;
    	public static final int string141 = 2131891643;
    	public static final int string142 = 2131890118;
    	public static final int string143 = 2131891645;
    	public static final int string144 = 2131890121;
    	public static final int string145 = 2131891648;
    	public static final int string146 = 2131891654;
    	public static final int string147 = 2131890112;
    	public static final int string148 = 2131891649;
    	public static final int string149 = 2131890133;
    	public static final int string150 = 2131891655;
    	public static final int string151 = 2131890142;
    	public static final int string152 = 2131891653;
    	public static final int string153 = 2131887299;
    	public static final int string154 = 2131891664;
    	public static final int string155 = 2131890022;
    	public static final int string156 = 2131890017;
    	public static final int string157 = 2131890019;
    	public static final int string158 = 2131890127;
    	public static final int string159 = 2131890134;
    	public static final int string160 = 2131890135;
    	public static final int string161 = 2131890145;
    	public static final int string162 = 2131888282;
    	public static final int string163 = 2131888284;
    	public static final int string164 = 2131890154;
    	public static final int string165 = 2131890143;
    	public static final int string166 = 2131888283;
    	public static final int string167 = 2131890144;
    	public static final int string168 = 2131890024;
    	public static final int string169 = 2131891665;
    	public static final int string170 = 2131891663;
    	public static final int string171 = 2131890151;
    	public static final int string172 = 2131891666;
    	public static final int string173 = 2131891662;
    	public static final int string174 = 2131891669;
    	public static final int string175 = 2131891671;
    	public static final int string176 = 2131888245;
    	public static final int string177 = 2131888287;
    	public static final int string178 = 2131890159;
    	public static final int string179 = 2131890156;
    	public static final int string180 = 2131891668;
    	public static final int string181 = 2131891670;
    	public static final int string182 = 2131891667;
    	public static final int string183 = 2131891676;
    	public static final int string184 = 2131890157;
    	public static final int string185 = 2131891672;
    	public static final int string186 = 2131891673;
    	public static final int string187 = 2131890158;
    	public static final int string188 = 2131890155;
    	public static final int string189 = 2131891675;
    	public static final int string190 = 2131890167;
    	public static final int string191 = 2131890162;
    	public static final int string192 = 2131890166;
    	public static final int string193 = 2131890161;
    	public static final int string194 = 2131891674;
    	public static final int string195 = 2131891679;
    	public static final int string196 = 2131890160;
    	public static final int string197 = 2131890169;
    	public static final int string198 = 2131888248;
    	public static final int string199 = 2131890175;
    	public static final int string200 = 2131890176;
    	public static final int string201 = 2131890168;
    	public static final int string202 = 2131891680;
    	public static final int string203 = 2131891681;
    	public static final int string204 = 2131891678;
    	public static final int string205 = 2131891677;
    	public static final int string206 = 2131890027;
    	public static final int string207 = 2131890025;
    	public static final int string208 = 2131891689;
    	public static final int string209 = 2131891685;
    	public static final int string210 = 2131891684;
    	public static final int string211 = 2131888286;
    	public static final int string212 = 2131890030;
    	public static final int string213 = 2131891682;
    	public static final int string214 = 2131891683;
    	public static final int string215 = 2131891693;
    	public static final int string216 = 2131891694;
    	public static final int string217 = 2131891696;
    	public static final int string218 = 2131891695;
    	public static final int string219 = 2131891692;
    	public static final int string220 = 2131891703;
    	public static final int string221 = 2131890028;
    	public static final int string222 = 2131890174;
    	public static final int string223 = 2131890026;
    	public static final int string224 = 2131890178;
    	public static final int string225 = 2131890180;
    	public static final int string226 = 2131890177;
    	public static final int string227 = 2131890182;
    	public static final int string228 = 2131890181;
    	public static final int string229 = 2131890039;
    	public static final int string230 = 2131890251;
    	public static final int string231 = 2131890247;
    	public static final int string232 = 2131890248;
    	public static final int string233 = 2131890047;
    	public static final int string234 = 2131890249;
    	public static final int string235 = 2131890036;
    	public static final int string236 = 2131890250;
    	public static final int string237 = 2131890257;
    	public static final int string238 = 2131890038;
    	public static final int string239 = 2131890252;
    	public static final int string240 = 2131890046;
    	public static final int string241 = 2131890260;
    	public static final int string242 = 2131890051;
    	public static final int string243 = 2131890254;
    	public static final int string244 = 2131890048;
    	public static final int string245 = 2131890256;
    	public static final int string246 = 2131890266;
    	public static final int string247 = 2131890261;
    	public static final int string248 = 2131890053;
    	public static final int string249 = 2131890265;
    	public static final int string250 = 2131890050;
    	public static final int string251 = 2131890262;
    }

    /**
     * This group holds a single entry, referenced as AppResources2.Dialogs.dialog1. Renaming the
     * class changes every call site.
     */
    public static final class Dialogs{
    	public static final int dialog1 = 2131623938;
    }

    /**
     * All ids here are plain int, so the compiler accepts an id from any of these classes where
     * another kind is expected. A LayoutRes value passed where a string id is wanted compiles and
     * fails only at run time. Keeping each id in the class for its type is the only guard.
     */
    public static final class LayoutRes{
    	public static final int layout1 = 2131558594;
    	public static final int layout2 = 2131558800;
    	public static final int layout3 = 2131558692;
    	public static final int layout4 = 2131558824;
    	public static final int layout5 = 2131558710;
    	public static final int layout6 = 2131558835;
    	public static final int layout7 = 2131558925;
    	public static final int layout8 = 2131558818;
    	public static final int layout9 = 2131558950;
    	public static final int layout10 = 2131559012;
    	public static final int layout11 = 2131558521;
    	public static final int layout12 = 2131559029;
    	public static final int layout13 = 2131559017;
    	public static final int layout14 = 2131558742;
    	public static final int layout15 = 2131559030;
    	public static final int layout16 = 2131558554;
    	public static final int layout17 = 2131559008;
    	public static final int layout18 = 2131559034;
    	public static final int layout19 = 2131558756;
    	public static final int layout20 = 2131559032;
    	public static final int layout21 = 2131559033;
    	public static final int layout22 = 2131559036;
    	public static final int layout23 = 2131558501;
    	public static final int layout24 = 2131559031;
    	public static final int layout25 = 2131559326;
    	public static final int layout26 = 2131558502;
    	public static final int layout27 = 2131559327;
    	public static final int layout28 = 2131559084;
    	public static final int layout29 = 2131558755;
    	public static final int layout30 = 2131559066;
    	public static final int layout31 = 2131558768;
    	public static final int layout32 = 2131559088;
    	public static final int layout33 = 2131558517;
    	public static final int layout34 = 2131558763;
    	public static final int layout35 = 2131558796;
    	public static final int layout36 = 2131558807;
    	public static final int layout37 = 2131559481;
    	public static final int layout38 = 2131558711;
    	public static final int layout39 = 2131558803;
    	public static final int layout40 = 2131558573;
    	public static final int layout41 = 2131558806;
    }

    /**
     * Ids are neither contiguous nor sorted, so never compute one from another by adding an
     * offset. id1 and id2 happen to differ by 1 (2131364478, 2131364479), but id3 is 2131362838.
     */
    public static final class IdRes{
    	public static final int id1 = 2131364478;
    	public static final int id2 = 2131364479;
    	public static final int id3 = 2131362838;
    	public static final int id4 = 2131364482;
    	public static final int id5 = 2131361932;
    	public static final int id6 = 2131364484;
    	public static final int id7 = 2131364480;
    	public static final int id8 = 2131364481;
    	public static final int id9 = 2131362917;
    	public static final int id10 = 2131362918;
    	public static final int id11 = 2131362201;
    	public static final int id12 = 2131362860;
    	public static final int id13 = 2131361902;
    	public static final int id14 = 2131364499;
    	public static final int id15 = 2131364498;
    	public static final int id16 = 2131364537;
    	public static final int id17 = 2131362928;
    	public static final int id18 = 2131362957;
    	public static final int id19 = 2131362207;
    	public static final int id20 = 2131362970;
    	public static final int id21 = 2131362068;
    	public static final int id22 = 2131364500;
    	public static final int id23 = 2131364525;
    	public static final int id24 = 2131364572;
    	public static final int id25 = 2131362969;
    	public static final int id26 = 2131363142;
    	public static final int id27 = 2131362208;
    	public static final int id28 = 2131363133;
    	public static final int id29 = 2131362206;
    	public static final int id30 = 2131364636;
    	public static final int id31 = 2131364635;
    	public static final int id32 = 2131363061;
    	public static final int id33 = 2131364579;
    	public static final int id34 = 2131362210;
    	public static final int id35 = 2131364575;
    	public static final int id36 = 2131364647;
    	public static final int id37 = 2131363281;
    	public static final int id38 = 2131364640;
    	public static final int id39 = 2131364652;
    	public static final int id40 = 2131364637;
    	public static final int id41 = 2131362211;
    	public static final int id42 = 2131364654;
    	public static final int id43 = 2131364675;
    	public static final int id44 = 2131363144;
    	public static final int id45 = 2131364672;
    	public static final int id46 = 2131362242;
    	public static final int id47 = 2131364666;
    	public static final int id48 = 2131364657;
    	public static final int id49 = 2131363283;
    	public static final int id50 = 2131364665;
    	public static final int id51 = 2131361891;
    	public static final int id52 = 2131363147;
    	public static final int id53 = 2131363169;
    	public static final int id54 = 2131363291;
    	public static final int id55 = 2131364873;
    	public static final int id56 = 2131364781;
    	public static final int id57 = 2131364829;
    	public static final int id58 = 2131364676;
    	public static final int id59 = 2131362380;
    	public static final int id60 = 2131362379;
    	public static final int id61 = 2131364677;
    	public static final int id62 = 2131362191;
    	public static final int id63 = 2131362212;
    	public static final int id64 = 2131364909;
    	public static final int id65 = 2131364910;
    	public static final int id66 = 2131364911;
    	public static final int id67 = 2131364906;
    	public static final int id68 = 2131364900;
    	public static final int id69 = 2131364918;
    	public static final int id70 = 2131364912;
    	public static final int id71 = 2131364914;
    	public static final int id72 = 2131361888;
    	public static final int id73 = 2131363285;
    	public static final int id74 = 2131363292;
    	public static final int id75 = 2131363293;
    	public static final int id76 = 2131364923;
    	public static final int id77 = 2131364913;
    	public static final int id78 = 2131364941;
    	public static final int id79 = 2131364928;
    	public static final int id80 = 2131362372;
    	public static final int id81 = 2131362498;
    	public static final int id82 = 2131364932;
    	public static final int id83 = 2131362110;
    	public static final int id84 = 2131362497;
    	public static final int id85 = 2131364958;
    	public static final int id86 = 2131364929;
    	public static final int id87 = 2131364962;
    	public static final int id88 = 2131364959;
    	public static final int id89 = 2131364963;
    	public static final int id90 = 2131364961;
    	public static final int id91 = 2131364960;
    	public static final int id92 = 2131362499;
    	public static final int id93 = 2131364972;
    	public static final int id94 = 2131364973;
    	public static final int id95 = 2131363286;
    	public static final int id96 = 2131364965;
    	public static final int id97 = 2131362505;
    	public static final int id98 = 2131364966;
    	public static final int id99 = 2131364970;
    	public static final int id100 = 2131361889;
    	public static final int id101 = 2131364995;
    	public static final int id102 = 2131364988;
    	public static final int id103 = 2131362489;
    	public static final int id104 = 2131362583;
    	public static final int id105 = 2131363327;
    	public static final int id106 = 2131364993;
    	public static final int id107 = 2131364994;
    	public static final int id108 = 2131364997;
    	public static final int id109 = 2131364998;
    	public static final int id110 = 2131361816;
    	public static final int id111 = 2131365009;
    	public static final int id112 = 2131365006;
    	public static final int id113 = 2131362594;
    	public static final int id114 = 2131362547;
    	public static final int id115 = 2131363329;
    	public static final int id116 = 2131365008;
    	public static final int id117 = 2131362170;
    	public static final int id118 = 2131365007;
    	public static final int id119 = 2131365010;
    	public static final int id120 = 2131365011;
    	public static final int id121 = 2131365015;
    	public static final int id122 = 2131362599;
    	public static final int id123 = 2131365066;
    	public static final int id124 = 2131365064;
    	public static final int id125 = 2131363328;
    	public static final int id126 = 2131365068;
    	public static final int id127 = 2131365089;
    	public static final int id128 = 2131365067;
    	public static final int id129 = 2131365070;
    	public static final int id130 = 2131362097;
    	public static final int id131 = 2131363330;
    	public static final int id132 = 2131363326;
    	public static final int id133 = 2131365104;
    	public static final int id134 = 2131362575;
    	public static final int id135 = 2131363337;
    	public static final int id136 = 2131365119;
    	public static final int id137 = 2131363332;
    	public static final int id138 = 2131365118;
    	public static final int id139 = 2131362606;
    	public static final int id140 = 2131365235;
    	public static final int id141 = 2131365263;
    	public static final int id142 = 2131363335;
    	public static final int id143 = 2131365264;
    	public static final int id144 = 2131363338;
    	public static final int id145 = 2131365276;
    	public static final int id146 = 2131365274;
    	public static final int id147 = 2131363336;
    	public static final int id148 = 2131365273;
    	public static final int id149 = 2131363354;
    	public static final int id150 = 2131365277;
    	public static final int id151 = 2131363379;
    	public static final int id152 = 2131365278;
    	public static final int id153 = 2131361818;
    	public static final int id154 = 2131365405;
    	public static final int id155 = 2131362618;
    	public static final int id156 = 2131362607;
    	public static final int id157 = 2131362619;
    	public static final int id158 = 2131363342;
    	public static final int id159 = 2131363365;
    	public static final int id160 = 2131363369;
    	public static final int id161 = 2131363399;
    	public static final int id162 = 2131362175;
    	public static final int id163 = 2131362202;
    	public static final int id164 = 2131363387;
    	public static final int id165 = 2131363398;
    	public static final int id166 = 2131362198;
    	public static final int id167 = 2131363384;
    	public static final int id168 = 2131362608;
    	public static final int id169 = 2131365287;
    	public static final int id170 = 2131365404;
    	public static final int id171 = 2131363382;
    	public static final int id172 = 2131365281;
    	public static final int id173 = 2131365288;
    	public static final int id174 = 2131365406;
    	public static final int id175 = 2131365440;
    	public static final int id176 = 2131361904;
    	public static final int id177 = 2131362203;
    	public static final int id178 = 2131363403;
    	public static final int id179 = 2131363400;
    	public static final int id180 = 2131365409;
    	public static final int id181 = 2131365436;
    	public static final int id182 = 2131365443;
    	public static final int id183 = 2131363426;
    	public static final int id184 = 2131363449;
    	public static final int id185 = 2131363401;
    	public static final int id186 = 2131363499;
    	public static final int id187 = 2131363495;
    	public static final int id188 = 2131363497;
    	public static final int id189 = 2131363561;
    	public static final int id190 = 2131363490;
    	public static final int id191 = 2131363725;
    	public static final int id192 = 2131361903;
    	public static final int id193 = 2131363716;
    	public static final int id194 = 2131363563;
    	public static final int id195 = 2131363692;
    	public static final int id196 = 2131362640;
    	public static final int id197 = 2131362673;
    	public static final int id198 = 2131362193;
    	public static final int id199 = 2131362630;
    	public static final int id200 = 2131362620;
    	public static final int id201 = 2131363717;
    	public static final int id202 = 2131362686;
    	public static final int id203 = 2131363737;
    	public static final int id204 = 2131363922;
    	public static final int id205 = 2131363927;
    	public static final int id206 = 2131363921;
    	public static final int id207 = 2131363891;
    	public static final int id208 = 2131362734;
    	public static final int id209 = 2131364250;
    	public static final int id210 = 2131364172;
    	public static final int id211 = 2131363947;
    	public static final int id212 = 2131362696;
    	public static final int id213 = 2131364192;
    	public static final int id214 = 2131362697;
    	public static final int id215 = 2131363948;
    	public static final int id216 = 2131364381;
    	public static final int id217 = 2131362701;
    	public static final int id218 = 2131364252;
    	public static final int id219 = 2131362733;
    	public static final int id220 = 2131364341;
    	public static final int id221 = 2131362839;
    	public static final int id222 = 2131364259;
    	public static final int id223 = 2131362789;
    	public static final int id224 = 2131364251;
    	public static final int id225 = 2131364422;
    	public static final int id226 = 2131364412;
    	public static final int id227 = 2131362812;
    	public static final int id228 = 2131364410;
    	public static final int id229 = 2131362801;
    	public static final int id230 = 2131364414;
    }

    /**
     * The same rules apply as for the other groups. The values are literal constants inlined at
     * compile time, and their order in the class carries no meaning.
     */
    public static final class DrawableRes{
    	public static final int drawable1 = 2131231510;
    	public static final int drawable2 = 2131231039;
    	public static final int drawable3 = 2131231558;
    	public static final int drawable4 = 2131231576;
    	public static final int drawable5 = 2131231265;
    	public static final int drawable6 = 2131231557;
    	public static final int drawable7 = 2131231250;
    	public static final int drawable8 = 2131231541;
    	public static final int drawable9 = 2131231598;
    	public static final int drawable10 = 2131231314;
    	public static final int drawable11 = 2131231612;
    	public static final int drawable12 = 2131231248;
    	public static final int drawable13 = 2131231610;
    	public static final int drawable14 = 2131231609;
    	public static final int drawable15 = 2131231318;
    	public static final int drawable16 = 2131231709;
    	public static final int drawable17 = 2131231273;
    	public static final int drawable18 = 2131231699;
    	public static final int drawable19 = 2131231271;
    	public static final int drawable20 = 2131231716;
    	public static final int drawable21 = 2131231276;
    	public static final int drawable22 = 2131231737;
    	public static final int drawable23 = 2131231325;
    	public static final int drawable24 = 2131231750;
    	public static final int drawable25 = 2131231028;
    	public static final int drawable26 = 2131231719;
    	public static final int drawable27 = 2131231753;
    	public static final int drawable28 = 2131231971;
    	public static final int drawable29 = 2131231380;
    	public static final int drawable30 = 2131231382;
    	public static final int drawable31 = 2131231261;
    	public static final int drawable32 = 2131231379;
    	public static final int drawable33 = 2131231026;
    	public static final int drawable34 = 2131231972;
    	public static final int drawable35 = 2131231973;
    	public static final int drawable36 = 2131231381;
    	public static final int drawable37 = 2131231384;
    	public static final int drawable38 = 2131231255;
    	public static final int drawable39 = 2131231385;
    	public static final int drawable40 = 2131231386;
    	public static final int drawable41 = 2131231900;
    	public static final int drawable42 = 2131231387;
    	public static final int drawable43 = 2131230969;
    	public static final int drawable44 = 2131231383;
    	public static final int drawable45 = 2131231388;
    	public static final int drawable46 = 2131231030;
    	public static final int drawable47 = 2131231389;
    	public static final int drawable48 = 2131231392;
    	public static final int drawable49 = 2131231258;
    	public static final int drawable50 = 2131231391;
    	public static final int drawable51 = 2131231260;
    	public static final int drawable52 = 2131231390;
    	public static final int drawable53 = 2131231395;
    	public static final int drawable54 = 2131231027;
    	public static final int drawable55 = 2131231397;
    	public static final int drawable56 = 2131231396;
    	public static final int drawable57 = 2131231393;
    	public static final int drawable58 = 2131231253;
    	public static final int drawable59 = 2131231267;
    	public static final int drawable60 = 2131231269;
    	public static final int drawable61 = 2131231398;
    	public static final int drawable62 = 2131231247;
    	public static final int drawable63 = 2131231263;
    	public static final int drawable64 = 2131231252;
    	public static final int drawable65 = 2131231401;
    	public static final int drawable66 = 2131231402;
    	public static final int drawable67 = 2131231268;
    	public static final int drawable68 = 2131231404;
    	public static final int drawable69 = 2131231399;
    	public static final int drawable70 = 2131231400;
    	public static final int drawable71 = 2131231405;
    	public static final int drawable72 = 2131231407;
    	public static final int drawable73 = 2131231426;
    	public static final int drawable74 = 2131231406;
    	public static final int drawable75 = 2131231427;
    	public static final int drawable76 = 2131231435;
    	public static final int drawable77 = 2131231539;
    	public static final int drawable78 = 2131231461;
    	public static final int drawable79 = 2131231540;
    }

    /**
     * Each constant is the id of a dimension, not the size itself. A method that takes a size
     * directly would treat 2131165269 as the size.
     */
    public static final class DimenRes{
    	public static final int dimen1 = 2131165269;
    	public static final int dimen2 = 2131165737;
    }

    /**
     * Each constant is the id of a colour, not the colour value. A method that takes a colour
     * directly would treat 2131100257 as the colour itself.
     */
    public static final class ColorRes{
    	public static final int color1 = 2131100257;
    	public static final int color2 = 2131100032;
    	public static final int color3 = 2131099946;
    	public static final int color4 = 2131099908;
    	public static final int color5 = 2131099954;
    	public static final int color6 = 2131099955;
    	public static final int color7 = 2131099961;
    	public static final int color8 = 2131100146;
    	public static final int color9 = 2131100173;
    }
}
