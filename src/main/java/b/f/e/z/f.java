/*
 * Deduplicates strings built from char-array ranges through a 512-slot cache: equal character runs
 * that land in the same slot return the same String object, and each slot keeps only the latest
 * string stored there.
 */
package b.f.e.z;

public final class f {
   public final String[] a = new String[512];

   // Returns a cached String equal to chars[start, start + length), replacing the bucket's entry on a miss.
   public String a(char[] chars, int start, int length) {
      int hash = 0;

      int index;
      for(index = 0; index < length; ++index) {
         hash = hash * 31 + chars[start + index];
      }

      // Folds high bits of the hash down into the low bits, because only the low bits survive the
      // mask below.
      index = hash >>> 20 ^ hash >>> 12 ^ hash;
      index ^= index >>> 7 ^ index >>> 4;
      // With 512 slots the mask is 511, so only the low 9 bits choose the slot; for example a
      // mixed value of 1000 lands in slot 488.
      index &= this.a.length - 1;
      String cached = this.a[index];
      if (cached != null) {
         if (cached.length() != length) {
            cached = new String(chars, start, length);
            this.a[index] = cached;
            return cached;
         }

         for(int offset = 0; offset < length; ++offset) {
            if (cached.charAt(offset) != chars[start + offset]) {
               cached = new String(chars, start, length);
               this.a[index] = cached;
               return cached;
            }
         }

         return cached;
      }

      cached = new String(chars, start, length);
      this.a[index] = cached;
      return cached;
   }
}
