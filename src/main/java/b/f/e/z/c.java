/*
 * Lists the token kinds of a JSON stream, from structure markers through values to document end.
 */
package b.f.e.z;

public enum c {
   BEGIN_ARRAY,
   END_ARRAY,
   BEGIN_OBJECT,
   END_OBJECT,
   NAME,
   STRING,
   NUMBER,
   BOOLEAN,
   NULL,
   END_DOCUMENT;

   private c() {
   }
}
