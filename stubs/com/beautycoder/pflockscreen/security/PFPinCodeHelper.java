// Stand-in for com.beautycoder.pflockscreen, which no registry here serves: encrypts the pin code
// with a keystore AES key (the app keeps only the encoded form) and checks entered codes against it.
package com.beautycoder.pflockscreen.security;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class PFPinCodeHelper {

    private static final String KEY_ALIAS = "pf_pin_code_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    PFPinCodeHelper() {
    }

    /** Base64 of the cipher's IV followed by the encrypted pin. */
    public PFResult<String> encodePin(Context context, String pin) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, PFKeys.get(KEY_ALIAS, true));
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(pin.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return new PFResult<>(Base64.encodeToString(out, Base64.NO_WRAP));
        } catch (Exception e) {
            return new PFResult<>(new PFSecurityError("Can not encode pin code: " + e.getMessage(), PFSecurityError.CODE_ENCODE));
        }
    }

    /** Answers true when [pin] is the code that [encodedPin] holds. */
    public void checkPin(Context context, String encodedPin, String pin, PFDataCallback<Boolean> callback) {
        PFResult<Boolean> result;
        try {
            SecretKey key = PFKeys.get(KEY_ALIAS, false);
            byte[] data = encodedPin == null ? new byte[0] : Base64.decode(encodedPin, Base64.NO_WRAP);
            if (key == null || data.length <= IV_LENGTH) {
                result = new PFResult<>(false);
            } else {
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
                String decoded = new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
                result = new PFResult<>(decoded.equals(pin));
            }
        } catch (Exception e) {
            result = new PFResult<>(new PFSecurityError("Can not check pin code: " + e.getMessage(), PFSecurityError.CODE_DECODE));
        }
        callback.onResult(result);
    }

    public void isPinCodeEncryptionKeyExist(PFDataCallback<Boolean> callback) {
        PFResult<Boolean> result;
        try {
            result = new PFResult<>(PFKeys.get(KEY_ALIAS, false) != null);
        } catch (Exception e) {
            result = new PFResult<>(new PFSecurityError(String.valueOf(e.getMessage()), PFSecurityError.CODE_KEY_STORE));
        }
        callback.onResult(result);
    }

    /** Removes the key, so no encoded pin can be checked any more; true when there was one. */
    public PFResult<Boolean> delete() {
        try {
            return new PFResult<>(PFKeys.delete(KEY_ALIAS));
        } catch (Exception e) {
            return new PFResult<>(new PFSecurityError(String.valueOf(e.getMessage()), PFSecurityError.CODE_KEY_STORE));
        }
    }

    public void delete(PFDataCallback<Boolean> callback) {
        callback.onResult(delete());
    }
}
