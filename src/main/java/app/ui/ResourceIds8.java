/*
 * Holds Android resource identifiers as int constants, with one static nested class per resource
 * kind, so a caller writes a path such as ResourceIds8.StringIds.payment_notes. There are no
 * methods and no mutable state; each field is assigned once at class initialisation and is only
 * ever read from outside. Each group has numbered ID_n fields set from int literals. LayoutIds,
 * StringIds and ViewIds also end with named fields copied from the R class of this same package,
 * since R is used unqualified and nothing is imported. Every numbered field is a compile-time
 * constant, so javac copies its value into each class that reads it, and a changed literal reaches
 * a caller only after that caller is recompiled.
 */
package app.ui;

/** Resource identifiers grouped by resource type. */
public final class ResourceIds8 {

    /**
     * This group has a single numbered literal and, unlike the three largest groups, no named
     * entry taken from R, so nothing here ties it to a resource name.
     */
    public static final class ArrayIds {

        /**
         * A static final int set from a literal is a constant expression, so ArrayIds.ID_1 may be
         * used as a switch case label or an annotation argument. Every literal in this file starts
         * with 213 and has ten digits, so each is below the int maximum of 2147483647 and stays
         * positive.
         */
        public static final int ID_1 = 2130903040;
    }

    /**
     * The numbering follows declaration order, not value. ID_2 is 2131100157 and ID_3 is
     * 2131099944, which is 213 lower, so callers must not assume ID_n grows with n or derive one
     * colour id from another by arithmetic.
     */
    public static final class ColorIds {

        /**
         * Renaming an existing ID_n changes which value every caller receives. Adding an entry
         * therefore means appending the next number, here ID_5, rather than shifting the others.
         */
        public static final int ID_1 = 2131100032;

        public static final int ID_2 = 2131100157;

        public static final int ID_3 = 2131099944;

        public static final int ID_4 = 2131099995;
    }

    /**
     * The same unsorted order holds for the dimension ids. ID_2 is 2131165836 and ID_3 is
     * 2131165496, 340 lower, so the suffix is only a position in this list.
     */
    public static final class DimenIds {

        public static final int ID_1 = 2131165737;

        public static final int ID_2 = 2131165836;

        public static final int ID_3 = 2131165496;

        public static final int ID_4 = 2131165513;
    }

    /**
     * This group has five drawable literals and no R alias. A drawable is referred to only through
     * its ID_n name, so the number is the sole link to the resource it denotes.
     */
    public static final class DrawableIds {

        public static final int ID_1 = 2131231423;

        public static final int ID_2 = 2131231542;

        public static final int ID_3 = 2131231600;

        public static final int ID_4 = 2131231033;

        public static final int ID_5 = 2131231691;
    }

    /**
     * This group has forty-five numbered layout literals followed by two named aliases. Both kinds
     * are plain int fields of the same type, so nothing at a call site shows whether a value came
     * from a literal or from R.
     */
    public static final class LayoutIds {

        /**
         * Layout values here are scattered as well. ID_1 is 2131558571, ID_2 is 2131559058 and
         * ID_3 is 2131558567, below ID_1, so the list cannot be binary-searched or treated as a
         * range.
         */
        public static final int ID_1 = 2131558571;

        public static final int ID_2 = 2131559058;

        public static final int ID_3 = 2131558567;

        public static final int ID_4 = 2131559070;

        public static final int ID_5 = 2131558490;

        public static final int ID_6 = 2131559089;

        public static final int ID_7 = 2131559272;

        public static final int ID_8 = 2131559201;

        public static final int ID_9 = 2131559092;

        public static final int ID_10 = 2131559305;

        public static final int ID_11 = 2131558430;

        public static final int ID_12 = 2131559296;

        public static final int ID_13 = 2131559323;

        public static final int ID_14 = 2131558695;

        public static final int ID_15 = 2131559273;

        public static final int ID_16 = 2131558438;

        public static final int ID_17 = 2131559335;

        public static final int ID_18 = 2131559349;

        public static final int ID_19 = 2131558898;

        public static final int ID_20 = 2131559388;

        public static final int ID_21 = 2131559387;

        public static final int ID_22 = 2131559350;

        public static final int ID_23 = 2131558441;

        public static final int ID_24 = 2131559351;

        public static final int ID_25 = 2131559456;

        public static final int ID_26 = 2131558445;

        public static final int ID_27 = 2131559435;

        public static final int ID_28 = 2131559437;

        public static final int ID_29 = 2131558897;

        public static final int ID_30 = 2131559438;

        public static final int ID_31 = 2131558694;

        public static final int ID_32 = 2131559390;

        public static final int ID_33 = 2131559512;

        public static final int ID_34 = 2131558431;

        public static final int ID_35 = 2131559464;

        public static final int ID_36 = 2131559467;

        public static final int ID_37 = 2131559468;

        public static final int ID_38 = 2131558895;

        public static final int ID_39 = 2131558959;

        public static final int ID_40 = 2131558992;

        public static final int ID_41 = 2131559521;

        public static final int ID_42 = 2131558688;

        public static final int ID_43 = 2131559057;

        public static final int ID_44 = 2131558559;

        /**
         * ID_45 closes the numbered block. Any new literal layout id belongs after it, as ID_46,
         * so that existing names keep their values.
         */
        public static final int ID_45 = 2131558967;
        /**
         * This field and the next take their value from R.layout rather than a literal, and keep
         * the R field's exact name. If the R field is renamed or removed, this line stops
         * compiling instead of silently keeping an outdated number.
         */
        public static final int view_bill_item = R.layout.view_bill_item;
        public static final int view_pay_by_link_email_card = R.layout.view_pay_by_link_email_card;
    }

    /**
     * Like ArrayIds, this group holds one literal and no alias. It is reached only as
     * ResourceIds8.SingleIds.ID_1, and its group name does not say which resource kind it is.
     */
    public static final class SingleIds {

        public static final int ID_1 = 2131952014;
    }

    /**
     * This is the largest numbered group, with two hundred forty-eight string literals followed by
     * forty-five aliases to R.string. Values are unsorted. For example, ID_13 is 2131887815 while
     * its neighbours ID_12 and ID_14 are 2131889415 and 2131889569, so order in the list carries
     * no meaning.
     */
    public static final class StringIds {

        public static final int ID_1 = 2131889558;

        public static final int ID_2 = 2131889559;

        public static final int ID_3 = 2131889401;

        public static final int ID_4 = 2131889565;

        public static final int ID_5 = 2131889284;

        public static final int ID_6 = 2131889567;

        public static final int ID_7 = 2131889568;

        public static final int ID_8 = 2131889560;

        public static final int ID_9 = 2131889408;

        public static final int ID_10 = 2131889410;

        public static final int ID_11 = 2131889293;

        public static final int ID_12 = 2131889415;

        /**
         * ID_13 lies well below most values around it, which shows that ids in one group are not
         * packed into one contiguous block. A gap between two values says nothing about the
         * entries that lie between them.
         */
        public static final int ID_13 = 2131887815;

        public static final int ID_14 = 2131889569;

        public static final int ID_15 = 2131889572;

        public static final int ID_16 = 2131889571;

        public static final int ID_17 = 2131889435;

        public static final int ID_18 = 2131889413;

        public static final int ID_19 = 2131889302;

        public static final int ID_20 = 2131889440;

        public static final int ID_21 = 2131887296;

        public static final int ID_22 = 2131889570;

        public static final int ID_23 = 2131889574;

        public static final int ID_24 = 2131889575;

        public static final int ID_25 = 2131889437;

        public static final int ID_26 = 2131889436;

        public static final int ID_27 = 2131889299;

        public static final int ID_28 = 2131889438;

        public static final int ID_29 = 2131889301;

        public static final int ID_30 = 2131889578;

        public static final int ID_31 = 2131889577;

        public static final int ID_32 = 2131889439;

        public static final int ID_33 = 2131889576;

        public static final int ID_34 = 2131889298;

        public static final int ID_35 = 2131889579;

        public static final int ID_36 = 2131889582;

        public static final int ID_37 = 2131889445;

        public static final int ID_38 = 2131889581;

        public static final int ID_39 = 2131889585;

        public static final int ID_40 = 2131889580;

        public static final int ID_41 = 2131889300;

        public static final int ID_42 = 2131889584;

        public static final int ID_43 = 2131889591;

        public static final int ID_44 = 2131889442;

        public static final int ID_45 = 2131889590;

        public static final int ID_46 = 2131889307;

        public static final int ID_47 = 2131889589;

        public static final int ID_48 = 2131889586;

        public static final int ID_49 = 2131889446;

        public static final int ID_50 = 2131889587;

        public static final int ID_51 = 2131887031;

        public static final int ID_52 = 2131889453;

        public static final int ID_53 = 2131889444;

        public static final int ID_54 = 2131889454;

        public static final int ID_55 = 2131889593;

        public static final int ID_56 = 2131889595;

        public static final int ID_57 = 2131889596;

        public static final int ID_58 = 2131889592;

        public static final int ID_59 = 2131889312;

        public static final int ID_60 = 2131889303;

        public static final int ID_61 = 2131889594;

        public static final int ID_62 = 2131889290;

        public static final int ID_63 = 2131889308;

        public static final int ID_64 = 2131889597;

        public static final int ID_65 = 2131889600;

        public static final int ID_66 = 2131889601;

        public static final int ID_67 = 2131889599;

        public static final int ID_68 = 2131889598;

        public static final int ID_69 = 2131889602;

        public static final int ID_70 = 2131889609;

        public static final int ID_71 = 2131889605;

        public static final int ID_72 = 2131887096;

        public static final int ID_73 = 2131889462;

        public static final int ID_74 = 2131889460;

        public static final int ID_75 = 2131889459;

        public static final int ID_76 = 2131889603;

        public static final int ID_77 = 2131889610;

        public static final int ID_78 = 2131889611;

        public static final int ID_79 = 2131889615;

        public static final int ID_80 = 2131889318;

        public static final int ID_81 = 2131889357;

        public static final int ID_82 = 2131889614;

        public static final int ID_83 = 2131889287;

        public static final int ID_84 = 2131889326;

        public static final int ID_85 = 2131889612;

        public static final int ID_86 = 2131889613;

        public static final int ID_87 = 2131889616;

        public static final int ID_88 = 2131889617;

        public static final int ID_89 = 2131889620;

        public static final int ID_90 = 2131889621;

        public static final int ID_91 = 2131889618;

        public static final int ID_92 = 2131889356;

        public static final int ID_93 = 2131889626;

        public static final int ID_94 = 2131889625;

        public static final int ID_95 = 2131889457;

        public static final int ID_96 = 2131889624;

        public static final int ID_97 = 2131889355;

        public static final int ID_98 = 2131889623;

        public static final int ID_99 = 2131889622;

        public static final int ID_100 = 2131887032;

        public static final int ID_101 = 2131889632;

        public static final int ID_102 = 2131889628;

        public static final int ID_103 = 2131889327;

        public static final int ID_104 = 2131889358;

        public static final int ID_105 = 2131889465;

        public static final int ID_106 = 2131889627;

        public static final int ID_107 = 2131889633;

        public static final int ID_108 = 2131889634;

        public static final int ID_109 = 2131889637;

        public static final int ID_110 = 2131887030;

        public static final int ID_111 = 2131889640;

        public static final int ID_112 = 2131889645;

        public static final int ID_113 = 2131889362;

        public static final int ID_114 = 2131889363;

        public static final int ID_115 = 2131889466;

        public static final int ID_116 = 2131889636;

        public static final int ID_117 = 2131889289;

        public static final int ID_118 = 2131889635;

        public static final int ID_119 = 2131889647;

        public static final int ID_120 = 2131889648;

        public static final int ID_121 = 2131889650;

        public static final int ID_122 = 2131889360;

        public static final int ID_123 = 2131889646;

        public static final int ID_124 = 2131889652;

        public static final int ID_125 = 2131889469;

        public static final int ID_126 = 2131889655;

        public static final int ID_127 = 2131889657;

        public static final int ID_128 = 2131889656;

        public static final int ID_129 = 2131889653;

        public static final int ID_130 = 2131889285;

        public static final int ID_131 = 2131889463;

        public static final int ID_132 = 2131889470;

        public static final int ID_133 = 2131889658;

        public static final int ID_134 = 2131889371;

        public static final int ID_135 = 2131889476;

        public static final int ID_136 = 2131889659;

        public static final int ID_137 = 2131889471;

        public static final int ID_138 = 2131889677;

        public static final int ID_139 = 2131889374;

        public static final int ID_140 = 2131889675;

        public static final int ID_141 = 2131889676;

        public static final int ID_142 = 2131889472;

        public static final int ID_143 = 2131889660;

        public static final int ID_144 = 2131889475;

        public static final int ID_145 = 2131889679;

        public static final int ID_146 = 2131889678;

        public static final int ID_147 = 2131889473;

        public static final int ID_148 = 2131889680;

        public static final int ID_149 = 2131889480;

        public static final int ID_150 = 2131889682;

        public static final int ID_151 = 2131889481;

        public static final int ID_152 = 2131889681;

        public static final int ID_153 = 2131886550;

        public static final int ID_154 = 2131889684;

        public static final int ID_155 = 2131889375;

        public static final int ID_156 = 2131889377;

        public static final int ID_157 = 2131889378;

        public static final int ID_158 = 2131889479;

        public static final int ID_159 = 2131889477;

        public static final int ID_160 = 2131889482;

        public static final int ID_161 = 2131889486;

        public static final int ID_162 = 2131889286;

        public static final int ID_163 = 2131889296;

        public static final int ID_164 = 2131889483;

        public static final int ID_165 = 2131889484;

        public static final int ID_166 = 2131889291;

        public static final int ID_167 = 2131889496;

        public static final int ID_168 = 2131889373;

        public static final int ID_169 = 2131889686;

        public static final int ID_170 = 2131889690;

        public static final int ID_171 = 2131889487;

        public static final int ID_172 = 2131889683;

        public static final int ID_173 = 2131889685;

        public static final int ID_174 = 2131889768;

        public static final int ID_175 = 2131889694;

        public static final int ID_176 = 2131887436;

        public static final int ID_177 = 2131889297;

        public static final int ID_178 = 2131889501;

        public static final int ID_179 = 2131889498;

        public static final int ID_180 = 2131889693;

        public static final int ID_181 = 2131889771;

        public static final int ID_182 = 2131889769;

        /**
         * ID_183 is 2131892363, about 2,800 above ID_182 at 2131889769. This is another example
         * that the numeric distance between neighbouring entries is arbitrary.
         */
        public static final int ID_183 = 2131892363;

        public static final int ID_184 = 2131889497;

        public static final int ID_185 = 2131891497;

        public static final int ID_186 = 2131892353;

        public static final int ID_187 = 2131889499;

        public static final int ID_188 = 2131889500;

        public static final int ID_189 = 2131889772;

        public static final int ID_190 = 2131889517;

        public static final int ID_191 = 2131889514;

        public static final int ID_192 = 2131889516;

        public static final int ID_193 = 2131889518;

        public static final int ID_194 = 2131892368;

        public static final int ID_195 = 2131892375;

        public static final int ID_196 = 2131889515;

        public static final int ID_197 = 2131889521;

        public static final int ID_198 = 2131887816;

        public static final int ID_199 = 2131889520;

        public static final int ID_200 = 2131889524;

        public static final int ID_201 = 2131889526;

        public static final int ID_202 = 2131892372;

        public static final int ID_203 = 2131892370;

        public static final int ID_204 = 2131892376;

        public static final int ID_205 = 2131892374;

        public static final int ID_206 = 2131889390;

        public static final int ID_207 = 2131889384;

        public static final int ID_208 = 2131892380;

        public static final int ID_209 = 2131892378;

        public static final int ID_210 = 2131892379;

        public static final int ID_211 = 2131889294;

        public static final int ID_212 = 2131889385;

        public static final int ID_213 = 2131892381;

        public static final int ID_214 = 2131892377;

        public static final int ID_215 = 2131892384;

        public static final int ID_216 = 2131892382;

        public static final int ID_217 = 2131892383;

        public static final int ID_218 = 2131889381;

        public static final int ID_219 = 2131889519;

        public static final int ID_220 = 2131889389;

        public static final int ID_221 = 2131889531;

        public static final int ID_222 = 2131889528;

        public static final int ID_223 = 2131889529;

        public static final int ID_224 = 2131889530;

        public static final int ID_225 = 2131889527;

        public static final int ID_226 = 2131889395;

        public static final int ID_227 = 2131889533;

        public static final int ID_228 = 2131889532;

        public static final int ID_229 = 2131889539;

        public static final int ID_230 = 2131889391;

        public static final int ID_231 = 2131889534;

        public static final int ID_232 = 2131889400;

        public static final int ID_233 = 2131889541;

        public static final int ID_234 = 2131889546;

        public static final int ID_235 = 2131889394;

        public static final int ID_236 = 2131889547;

        public static final int ID_237 = 2131889393;

        public static final int ID_238 = 2131889548;

        public static final int ID_239 = 2131889406;

        public static final int ID_240 = 2131889549;

        public static final int ID_241 = 2131889404;

        public static final int ID_242 = 2131889542;

        public static final int ID_243 = 2131889553;

        public static final int ID_244 = 2131889551;

        public static final int ID_245 = 2131889407;

        public static final int ID_246 = 2131889554;

        public static final int ID_247 = 2131889402;

        /**
         * ID_248 is the last numbered string. New literal string ids continue from ID_249, and the
         * aliases below keep their own names, so inserting between the two blocks does not
         * renumber anything.
         */
        public static final int ID_248 = 2131889555;
        /**
         * From here, each string field copies an R.string field. Names are not always identical on
         * both sides. For example, juvoLoanFormat maps to juvo_loan_format, paybackDateFormatId to
         * payback_date_format_id and serviceFeeFormat to service_fee_format, while most others,
         * such as bill_date_format, keep the R name unchanged. A rename must search for both
         * spellings.
         */
        public static final int bank_transfer_details_action = R.string.bank_transfer_details_action;
        public static final int bill_date_format = R.string.bill_date_format;
        /**
         * The five camelCase entries starting here each convert their name to snake_case on the R
         * side. Their values are still just R.string ids; nothing here shows how or whether the
         * strings are formatted.
         */
        public static final int juvoLoanFeePaybackFormat = R.string.juvo_loan_fee_payback_format;
        public static final int juvoLoanFormat = R.string.juvo_loan_format;
        public static final int juvoLoanPaybackFormat = R.string.juvo_loan_payback_format;
        public static final int juvoLoanServiceFeeFormat = R.string.juvo_loan_service_fee_format;
        public static final int juvoPointsFormat = R.string.juvo_points_format;
        public static final int juvoPointsLabel = R.string.juvo_points_label;
        /**
         * The five pay_by_link_description entries are separate fields with no shared lookup. Code
         * that picks one by case must list them itself, and adding a case means adding both a
         * field here and the R field it copies.
         */
        public static final int pay_by_link_description_bill_payment = R.string.pay_by_link_description_bill_payment;
        public static final int pay_by_link_description_default = R.string.pay_by_link_description_default;
        public static final int pay_by_link_description_remaining_installments = R.string.pay_by_link_description_remaining_installments;
        public static final int pay_by_link_description_subscription_upfront_recurring = R.string.pay_by_link_description_subscription_upfront_recurring;
        public static final int pay_by_link_description_upfront_recurring = R.string.pay_by_link_description_upfront_recurring;
        public static final int pay_by_link_selected_email = R.string.pay_by_link_selected_email;
        public static final int paybackDateFormatId = R.string.payback_date_format_id;
        public static final int payment_error_text = R.string.payment_error_text;
        /**
         * These are twelve payment_method entries, from bank_account_debit through voucher_code.
         * Each is an independent alias, and no structure here maps a payment method value to its
         * label id.
         */
        public static final int payment_method_bank_account_debit = R.string.payment_method_bank_account_debit;
        public static final int payment_method_bank_account_transfer = R.string.payment_method_bank_account_transfer;
        public static final int payment_method_bank_card = R.string.payment_method_bank_card;
        public static final int payment_method_cash = R.string.payment_method_cash;
        public static final int payment_method_eps = R.string.payment_method_eps;
        public static final int payment_method_fixed_account = R.string.payment_method_fixed_account;
        public static final int payment_method_google_pay = R.string.payment_method_google_pay;
        public static final int payment_method_mobile_account = R.string.payment_method_mobile_account;
        public static final int payment_method_pay_by_link = R.string.payment_method_pay_by_link;
        public static final int payment_method_tokenized_card = R.string.payment_method_tokenized_card;
        public static final int payment_method_voucher = R.string.payment_method_voucher;
        public static final int payment_method_voucher_code = R.string.payment_method_voucher_code;
        public static final int payment_notes = R.string.payment_notes;
        public static final int payment_subtitle_number = R.string.payment_subtitle_number;
        /**
         * The six payment_summary entries, from amount to with_number, sit side by side only by
         * name. Each holds its own R.string id, and none is derived from another.
         */
        public static final int payment_summary_amount = R.string.payment_summary_amount;
        public static final int payment_summary_amount_and_points = R.string.payment_summary_amount_and_points;
        public static final int payment_summary_default = R.string.payment_summary_default;
        public static final int payment_summary_simple = R.string.payment_summary_simple;
        public static final int payment_summary_subject = R.string.payment_summary_subject;
        public static final int payment_summary_with_number = R.string.payment_summary_with_number;
        /**
         * The two recurring_payment states come first, then six recurring_period entries from
         * bimonthly to weekly. As with the groups above, the fields are listed alphabetically,
         * which implies no ordering of states or periods.
         */
        public static final int recurring_payment_active = R.string.recurring_payment_active;
        public static final int recurring_payment_pending = R.string.recurring_payment_pending;
        public static final int recurring_period_bimonthly = R.string.recurring_period_bimonthly;
        public static final int recurring_period_biweekly = R.string.recurring_period_biweekly;
        public static final int recurring_period_daily = R.string.recurring_period_daily;
        public static final int recurring_period_monthly = R.string.recurring_period_monthly;
        public static final int recurring_period_quarterly = R.string.recurring_period_quarterly;
        public static final int recurring_period_weekly = R.string.recurring_period_weekly;
        public static final int serviceFeeFormat = R.string.service_fee_format;
    }

    /**
     * This group has two hundred seventy-nine numbered view literals followed by seventeen aliases
     * to R.id. Like the other groups, values are unsorted: ID_1 is 2131363258, ID_2 is 2131363573
     * and ID_3 is 2131362471.
     */
    public static final class ViewIds {

        /**
         * ID_1 is the first of the view ids. Each ID_n here is only a fixed int, so matching it
         * against a view depends on that int being exactly the id assigned in the layout.
         */
        public static final int ID_1 = 2131363258;

        public static final int ID_2 = 2131363573;

        public static final int ID_3 = 2131362471;

        public static final int ID_4 = 2131363503;

        public static final int ID_5 = 2131361944;

        public static final int ID_6 = 2131363574;

        public static final int ID_7 = 2131363575;

        public static final int ID_8 = 2131363504;

        public static final int ID_9 = 2131362474;

        public static final int ID_10 = 2131362475;

        public static final int ID_11 = 2131362047;

        public static final int ID_12 = 2131362476;

        public static final int ID_13 = 2131362026;

        public static final int ID_14 = 2131363579;

        public static final int ID_15 = 2131363580;

        public static final int ID_16 = 2131363576;

        public static final int ID_17 = 2131362473;

        public static final int ID_18 = 2131362477;

        public static final int ID_19 = 2131362092;

        public static final int ID_20 = 2131362480;

        public static final int ID_21 = 2131361946;

        public static final int ID_22 = 2131363629;

        public static final int ID_23 = 2131363628;

        public static final int ID_24 = 2131363693;

        public static final int ID_25 = 2131362570;

        public static final int ID_26 = 2131362479;

        public static final int ID_27 = 2131362076;

        public static final int ID_28 = 2131362563;

        public static final int ID_29 = 2131362063;

        public static final int ID_30 = 2131363630;

        public static final int ID_31 = 2131363695;

        public static final int ID_32 = 2131362555;

        public static final int ID_33 = 2131363656;

        public static final int ID_34 = 2131362049;

        public static final int ID_35 = 2131363670;

        public static final int ID_36 = 2131363696;

        public static final int ID_37 = 2131362626;

        public static final int ID_38 = 2131363700;

        public static final int ID_39 = 2131363699;

        public static final int ID_40 = 2131363697;

        public static final int ID_41 = 2131362048;

        public static final int ID_42 = 2131363714;

        public static final int ID_43 = 2131363721;

        public static final int ID_44 = 2131362571;

        public static final int ID_45 = 2131363742;

        public static final int ID_46 = 2131362233;

        public static final int ID_47 = 2131363747;

        public static final int ID_48 = 2131363722;

        public static final int ID_49 = 2131362580;

        public static final int ID_50 = 2131363748;

        public static final int ID_51 = 2131361854;

        public static final int ID_52 = 2131362598;

        public static final int ID_53 = 2131362577;

        public static final int ID_54 = 2131362662;

        public static final int ID_55 = 2131363764;

        public static final int ID_56 = 2131363891;

        public static final int ID_57 = 2131363767;

        public static final int ID_58 = 2131363887;

        public static final int ID_59 = 2131362143;

        public static final int ID_60 = 2131362164;

        public static final int ID_61 = 2131363766;

        public static final int ID_62 = 2131362035;

        public static final int ID_63 = 2131362163;

        public static final int ID_64 = 2131364010;

        public static final int ID_65 = 2131364037;

        public static final int ID_66 = 2131363936;

        public static final int ID_67 = 2131363897;

        public static final int ID_68 = 2131364145;

        public static final int ID_69 = 2131364146;

        public static final int ID_70 = 2131364164;

        public static final int ID_71 = 2131364165;

        public static final int ID_72 = 2131361942;

        public static final int ID_73 = 2131362659;

        public static final int ID_74 = 2131362641;

        public static final int ID_75 = 2131362651;

        public static final int ID_76 = 2131364167;

        public static final int ID_77 = 2131364166;

        public static final int ID_78 = 2131364181;

        public static final int ID_79 = 2131364177;

        public static final int ID_80 = 2131362204;

        public static final int ID_81 = 2131362244;

        public static final int ID_82 = 2131364168;

        public static final int ID_83 = 2131362036;

        public static final int ID_84 = 2131362247;

        public static final int ID_85 = 2131364197;

        public static final int ID_86 = 2131364169;

        public static final int ID_87 = 2131364216;

        public static final int ID_88 = 2131364215;

        public static final int ID_89 = 2131364207;

        public static final int ID_90 = 2131364206;

        public static final int ID_91 = 2131364209;

        public static final int ID_92 = 2131362246;

        public static final int ID_93 = 2131364240;

        public static final int ID_94 = 2131364262;

        public static final int ID_95 = 2131362634;

        public static final int ID_96 = 2131364260;

        public static final int ID_97 = 2131362282;

        public static final int ID_98 = 2131364217;

        public static final int ID_99 = 2131364261;

        public static final int ID_100 = 2131361932;

        public static final int ID_101 = 2131364319;

        public static final int ID_102 = 2131364284;

        public static final int ID_103 = 2131362239;

        public static final int ID_104 = 2131362306;

        public static final int ID_105 = 2131362695;

        public static final int ID_106 = 2131364268;

        public static final int ID_107 = 2131364280;

        public static final int ID_108 = 2131364306;

        public static final int ID_109 = 2131364323;

        public static final int ID_110 = 2131361901;

        public static final int ID_111 = 2131364322;

        public static final int ID_112 = 2131364337;

        public static final int ID_113 = 2131362298;

        public static final int ID_114 = 2131362289;

        public static final int ID_115 = 2131362702;

        public static final int ID_116 = 2131364336;

        public static final int ID_117 = 2131362027;

        public static final int ID_118 = 2131364339;

        public static final int ID_119 = 2131364341;

        public static final int ID_120 = 2131364357;

        public static final int ID_121 = 2131364356;

        public static final int ID_122 = 2131362299;

        public static final int ID_123 = 2131364340;

        public static final int ID_124 = 2131364355;

        public static final int ID_125 = 2131362704;

        public static final int ID_126 = 2131364399;

        public static final int ID_127 = 2131364368;

        public static final int ID_128 = 2131364370;

        public static final int ID_129 = 2131364387;

        public static final int ID_130 = 2131362033;

        public static final int ID_131 = 2131362681;

        public static final int ID_132 = 2131362665;

        public static final int ID_133 = 2131364400;

        public static final int ID_134 = 2131362309;

        public static final int ID_135 = 2131362753;

        public static final int ID_136 = 2131364405;

        public static final int ID_137 = 2131362738;

        public static final int ID_138 = 2131364410;

        public static final int ID_139 = 2131362329;

        public static final int ID_140 = 2131364406;

        public static final int ID_141 = 2131364402;

        public static final int ID_142 = 2131362743;

        public static final int ID_143 = 2131364401;

        public static final int ID_144 = 2131362783;

        public static final int ID_145 = 2131364522;

        public static final int ID_146 = 2131364490;

        public static final int ID_147 = 2131362731;

        public static final int ID_148 = 2131364536;

        public static final int ID_149 = 2131362940;

        public static final int ID_150 = 2131364491;

        public static final int ID_151 = 2131362812;

        public static final int ID_152 = 2131364530;

        public static final int ID_153 = 2131361853;

        public static final int ID_154 = 2131364587;

        public static final int ID_155 = 2131362328;

        public static final int ID_156 = 2131362315;

        public static final int ID_157 = 2131362312;

        public static final int ID_158 = 2131362860;

        public static final int ID_159 = 2131362944;

        public static final int ID_160 = 2131362801;

        public static final int ID_161 = 2131362992;

        public static final int ID_162 = 2131362034;

        public static final int ID_163 = 2131362037;

        public static final int ID_164 = 2131362945;

        public static final int ID_165 = 2131362965;

        public static final int ID_166 = 2131362045;

        public static final int ID_167 = 2131362946;

        public static final int ID_168 = 2131362317;

        public static final int ID_169 = 2131364588;

        public static final int ID_170 = 2131364537;

        public static final int ID_171 = 2131362999;

        public static final int ID_172 = 2131364582;

        public static final int ID_173 = 2131364581;

        public static final int ID_174 = 2131364590;

        public static final int ID_175 = 2131364589;

        public static final int ID_176 = 2131361956;

        public static final int ID_177 = 2131362041;

        public static final int ID_178 = 2131363011;

        public static final int ID_179 = 2131363012;

        public static final int ID_180 = 2131364592;

        public static final int ID_181 = 2131364610;

        /**
         * ID_182 is 2131364768 and ID_184 is 2131363014, so even entries two apart can differ by
         * more than 1,700. Sorting or grouping views by these numbers gives no useful structure.
         */
        public static final int ID_182 = 2131364768;

        public static final int ID_183 = 2131364794;

        public static final int ID_184 = 2131363014;

        public static final int ID_185 = 2131364791;

        public static final int ID_186 = 2131364811;

        public static final int ID_187 = 2131363013;

        public static final int ID_188 = 2131363045;

        public static final int ID_189 = 2131364784;

        public static final int ID_190 = 2131363050;

        public static final int ID_191 = 2131363048;

        public static final int ID_192 = 2131363053;

        public static final int ID_193 = 2131363046;

        public static final int ID_194 = 2131364814;

        public static final int ID_195 = 2131364820;

        public static final int ID_196 = 2131363049;

        public static final int ID_197 = 2131363054;

        public static final int ID_198 = 2131362023;

        public static final int ID_199 = 2131363073;

        public static final int ID_200 = 2131363071;

        public static final int ID_201 = 2131363072;

        public static final int ID_202 = 2131364832;

        public static final int ID_203 = 2131364873;

        public static final int ID_204 = 2131364827;

        public static final int ID_205 = 2131364905;

        public static final int ID_206 = 2131362351;

        public static final int ID_207 = 2131362374;

        public static final int ID_208 = 2131364942;

        public static final int ID_209 = 2131364936;

        public static final int ID_210 = 2131364933;

        public static final int ID_211 = 2131362046;

        public static final int ID_212 = 2131362331;

        public static final int ID_213 = 2131364974;

        public static final int ID_214 = 2131364935;

        public static final int ID_215 = 2131365019;

        public static final int ID_216 = 2131365001;

        public static final int ID_217 = 2131365018;

        public static final int ID_218 = 2131364976;

        public static final int ID_219 = 2131364975;

        public static final int ID_220 = 2131365070;

        public static final int ID_221 = 2131365026;

        public static final int ID_222 = 2131365079;

        public static final int ID_223 = 2131365091;

        public static final int ID_224 = 2131365023;

        public static final int ID_225 = 2131365096;

        public static final int ID_226 = 2131362373;

        public static final int ID_227 = 2131365128;

        public static final int ID_228 = 2131365098;

        public static final int ID_229 = 2131365124;

        public static final int ID_230 = 2131363055;

        public static final int ID_231 = 2131365104;

        public static final int ID_232 = 2131362332;

        public static final int ID_233 = 2131365234;

        public static final int ID_234 = 2131365159;

        public static final int ID_235 = 2131363075;

        public static final int ID_236 = 2131365195;

        public static final int ID_237 = 2131365154;

        public static final int ID_238 = 2131365132;

        public static final int ID_239 = 2131365239;

        public static final int ID_240 = 2131363088;

        public static final int ID_241 = 2131365250;

        public static final int ID_242 = 2131363091;

        public static final int ID_243 = 2131365371;

        public static final int ID_244 = 2131363087;

        public static final int ID_245 = 2131365251;

        public static final int ID_246 = 2131365252;

        public static final int ID_247 = 2131363090;

        public static final int ID_248 = 2131365375;

        public static final int ID_249 = 2131365372;

        public static final int ID_250 = 2131365373;

        public static final int ID_251 = 2131362377;

        public static final int ID_252 = 2131365383;

        public static final int ID_253 = 2131365374;

        public static final int ID_254 = 2131363174;

        public static final int ID_255 = 2131365409;

        public static final int ID_256 = 2131365424;

        public static final int ID_257 = 2131363142;

        public static final int ID_258 = 2131365425;

        public static final int ID_259 = 2131363092;

        public static final int ID_260 = 2131365426;

        public static final int ID_261 = 2131362382;

        public static final int ID_262 = 2131363191;

        public static final int ID_263 = 2131362467;

        public static final int ID_264 = 2131363123;

        public static final int ID_265 = 2131363246;

        public static final int ID_266 = 2131362403;

        public static final int ID_267 = 2131363247;

        public static final int ID_268 = 2131362466;

        public static final int ID_269 = 2131363255;

        public static final int ID_270 = 2131362472;

        public static final int ID_271 = 2131363195;

        public static final int ID_272 = 2131362468;

        public static final int ID_273 = 2131363248;

        public static final int ID_274 = 2131363409;

        public static final int ID_275 = 2131363473;

        public static final int ID_276 = 2131362469;

        public static final int ID_277 = 2131363256;

        public static final int ID_278 = 2131362470;

        /**
         * ID_279 is the last numbered view id. New literals continue from ID_280 so that existing
         * ID_n names keep their values for callers already compiled against them.
         */
        public static final int ID_279 = 2131363382;
        /**
         * The remaining fields copy R.id fields under the same names. In Android, R.id is one flat
         * namespace per package, so an alias such as title, divider or amount is not bound to a
         * single layout and resolves to whichever view in the current hierarchy declares that id.
         */
        public static final int amount = R.id.amount;
        public static final int base_card_title = R.id.base_card_title;
        public static final int bill_card_container = R.id.bill_card_container;
        public static final int billing_period = R.id.billing_period;
        public static final int change_action = R.id.change_action;
        public static final int description = R.id.description;
        public static final int divider = R.id.divider;
        public static final int email_field = R.id.email_field;
        public static final int email_field_container = R.id.email_field_container;
        /**
         * The three container entries, item_container, last_payment_container and
         * bill_card_container above, are ordinary view ids like the rest. Nothing in this class
         * records which layout declares them or which view type they name.
         */
        public static final int item_container = R.id.item_container;
        public static final int last_payment_container = R.id.last_payment_container;
        public static final int last_payment_item = R.id.last_payment_item;
        public static final int progress_bar = R.id.progress_bar;
        public static final int selected_email_field = R.id.selected_email_field;
        public static final int subtitle = R.id.subtitle;
        public static final int title = R.id.title;
        public static final int total_amount = R.id.total_amount;
    }
}
