package app.ui;

import java.io.Serializable;

/**
 * The payment settings a stored card's detail screen opens with. No screen reads a field of it yet.
 */
public class PaymentParams implements Serializable {
}
