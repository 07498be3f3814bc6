/*
 * A checked IOException subtype that carries only a message string.
 */
package b.f.e.z;

import java.io.IOException;

public final class e extends IOException {
   public e(String message) {
      super(message);
   }
}
