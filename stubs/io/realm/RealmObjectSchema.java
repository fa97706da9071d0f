// Stand-in for Realm's RealmObjectSchema (Realm's native engine cannot load on a JVM host): one class of a
// migration's schema; records fields, primary key, required fields and the embedded flag, and runs transform() on
// the stored objects of the class. The store always holds the current model classes, so a step's edit that is
// already in place (a field added before, a key set) is recorded without complaint.
package io.realm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmSchema schema;
    String className;
    final Map<String, Object> fields = new LinkedHashMap<>();
    final Set<String> required = new HashSet<>();
    final Set<String> indexed = new HashSet<>();
    String primaryKey;
    boolean embedded;

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        newField(name, type);
        List<FieldAttribute> list = Arrays.asList(attributes);
        if (list.contains(FieldAttribute.REQUIRED) || type.isPrimitive()) required.add(name);
        if (list.contains(FieldAttribute.INDEXED)) indexed.add(name);
        if (list.contains(FieldAttribute.PRIMARY_KEY)) addPrimaryKey(name);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String name, RealmObjectSchema target) {
        return newField(name, target);
    }

    public RealmObjectSchema addRealmListField(String name, RealmObjectSchema target) {
        return newField(name, List.class);
    }

    public RealmObjectSchema addRealmListField(String name, Class<?> type) {
        return newField(name, List.class);
    }

    public RealmObjectSchema removeField(String name) {
        fields.remove(name);
        required.remove(name);
        indexed.remove(name);
        if (name.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public RealmObjectSchema renameField(String from, String to) {
        if (fields.containsKey(from)) fields.put(to, fields.remove(from));
        if (required.remove(from)) required.add(to);
        if (indexed.remove(from)) indexed.add(to);
        if (from.equals(primaryKey)) primaryKey = to;
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String name) {
        primaryKey = name;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema setRequired(String name, boolean isRequired) {
        if (isRequired) required.add(name);
        else required.remove(name);
        return this;
    }

    public RealmObjectSchema setNullable(String name, boolean nullable) {
        return setRequired(name, !nullable);
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public RealmObjectSchema setEmbedded(boolean embedded) {
        this.embedded = embedded;
        return this;
    }

    /** Applies the function to every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject o : schema.realm.where(className).findAll()) function.apply(o);
        return this;
    }

    private RealmObjectSchema newField(String name, Object type) {
        if (name == null || name.isEmpty()) throw new IllegalArgumentException("Field name can not be null or empty");
        fields.put(name, type);
        return this;
    }
}
