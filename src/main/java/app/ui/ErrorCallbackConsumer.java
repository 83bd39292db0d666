/*
 * A Consumer that ignores the value it receives and instead calls
 * EncryptedLoginInteractor.access$5500 on the interactor it was built with.
 */
package app.ui;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import io.reactivex.functions.Consumer;

final class ErrorCallbackConsumer implements Consumer {
    private final EncryptedLoginInteractor target;

    public ErrorCallbackConsumer(EncryptedLoginInteractor target) {
        this.target = target;
    }

    /**
     * The emitted value is never read, so every emission repeats the same call on target, whatever
     * it carried.
     */
    @Override
    public final void accept(Object t) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        EncryptedLoginInteractor.access$5500(this.target);
    }
}
