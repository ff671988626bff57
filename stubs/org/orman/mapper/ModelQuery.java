// Stands in for the ORMAN object-relational mapper, which no package registry serves here: a small working replacement over Android's SQLite.
package org.orman.mapper;

/** Builds a SELECT over one entity's table, optionally ordered. */
public class ModelQuery {
    private String table;
    private final StringBuilder order = new StringBuilder();

    public static ModelQuery select() {
        return new ModelQuery();
    }

    public ModelQuery from(Class<?> entity) {
        table = MappingSession.tableName(entity);
        return this;
    }

    /** "-Table.column" sorts descending, "+Table.column" or no prefix ascending. */
    public ModelQuery orderBy(String... fields) {
        for (String field : fields) {
            boolean desc = field.startsWith("-");
            String column = desc || field.startsWith("+") ? field.substring(1) : field;
            order.append(order.length() == 0 ? "" : ", ").append(column).append(desc ? " DESC" : " ASC");
        }
        return this;
    }

    /** The SQL text. Column names come from code, never from user input. */
    public String getQuery() {
        return "SELECT * FROM " + table + (order.length() == 0 ? "" : " ORDER BY " + order);
    }
}
