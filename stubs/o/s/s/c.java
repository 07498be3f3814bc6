// Stands in for androidx.room.util.TableInfo (o.s.s.c) with Column, ForeignKey and Index; written from this app's calls. Tables compare by name and columns.
package o.s.s;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class c {
    private final String name;
    private final Map<String, a> columns;

    /**
     * foreignKeys and indices are dropped, so equality ignores them; Room's TableInfo compares
     * both.
     */
    public c(String name, Map<String, a> columns, Set<b_2> foreignKeys, Set<d> indices) {
        this.name = name;
        this.columns = columns;
    }

    public static c a(o.u.a.b_2 db, String tableName) {
        Map<String, a> columns = new HashMap<>();
        // Reads only columns; Room's TableInfo.read also loads foreign keys and indices.
        try (Cursor cursor = ((o.u.a.f.a) db).f.rawQuery("SELECT name, type, \"notnull\", pk, dflt_value FROM pragma_table_info(?)", new String[]{tableName})) {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(0), new a(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3), cursor.getString(4), 2));
            }
        }
        return new c(tableName, columns, new HashSet<>(), new HashSet<>());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c && name.equals(((c) o).name) && columns.equals(((c) o).columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + "}";
    }

    public static class a {
        private final String name;
        private final String affinity;
        private final boolean notNull;
        private final int primaryKeyPosition;

        /**
         * defaultValue and createdFrom are ignored; Room's Column may also weigh default values in
         * equals.
         */
        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.affinity = affinity(type == null ? "" : type.toUpperCase(Locale.US));
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        private static String affinity(String type) {
            if (type.contains("INT")) {
                return "INTEGER";
            }
            if (type.contains("CHAR") || type.contains("CLOB") || type.contains("TEXT")) {
                return "TEXT";
            }
            if (type.isEmpty() || type.contains("BLOB")) {
                return "BLOB";
            }
            if (type.contains("REAL") || type.contains("FLOA") || type.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a)) {
                return false;
            }
            a other = (a) o;
            return name.equals(other.name) && affinity.equals(other.affinity) && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', affinity='" + affinity + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    public static final class b_2 {
    }

    public static final class d {
    }
}
