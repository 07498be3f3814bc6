// Stand-in for androidx.biometric.BiometricPrompt (written from this app's calls): a device without a sensor, so authenticate
// reports the negative-button path (ERROR_NEGATIVE_BUTTON with the button's text) on the given executor.
package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class BiometricPrompt {
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_NEGATIVE_BUTTON = 13;
    private final Executor executor;
    private final AuthenticationCallback callback;

    public BiometricPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo info) {
        // Always reports the negative button at once without showing a prompt. androidx shows a
        // dialog and waits for the user.
        executor.execute(() -> callback.onAuthenticationError(ERROR_NEGATIVE_BUTTON, info.negativeButtonText));
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }
    }

    public static class AuthenticationResult {
    }

    public static class PromptInfo {
        final CharSequence negativeButtonText;

        PromptInfo(CharSequence negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
        }

        public static class Builder {
            private CharSequence negativeButtonText;

            public Builder setTitle(CharSequence title) {
                // Ignores the title. In androidx, build() throws IllegalArgumentException when no
                // title was set.
                return this;
            }

            public Builder setDescription(CharSequence description) {
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                negativeButtonText = text;
                return this;
            }

            public PromptInfo build() {
                return new PromptInfo(negativeButtonText);
            }
        }
    }
}
