/*
 * Interface joining ValueTransformer and StreamTransformer for the same input and output type,
 * plus ValueContract.
 */
package app.ui;

public interface TypeTransformer<T> extends ValueTransformer<T, T>, ValueContract, StreamTransformer<T, T> {
}
