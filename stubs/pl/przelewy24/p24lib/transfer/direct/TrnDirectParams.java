// Stand-in for the Przelewy24 direct transfer parameters (payment gateway).
package pl.przelewy24.p24lib.transfer.direct;

public class TrnDirectParams {
}
