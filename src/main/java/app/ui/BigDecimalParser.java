/*
 * Empty class that implements FastParser.u131 for BigDecimal; it adds no members.
 */
package app.ui;

import com.google.android.gms.common.server.response.FastParser;

import java.math.BigDecimal;

public final class BigDecimalParser implements FastParser.u131<BigDecimal> {
}
