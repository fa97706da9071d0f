// Stand-in for Realm's RealmQuery (Realm's native engine cannot load on a JVM host): conditions are kept as a list
// of terms (with Realm's precedence: not() binds to the next condition or group, AND binds tighter than or()) and
// evaluated in memory over the store's objects; sort, distinct and limit are applied in the order they were called.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {

    private static final Object OR = new Object(), NOT = new Object(), BEGIN = new Object(), END = new Object();
    private enum Op { EQ, NE, GT, CONTAINS, IN, NOT_NULL }

    final BaseRealm realm;
    final Class<E> type;
    private final Supplier<List<E>> source;
    private final List<Object> terms = new ArrayList<>();
    private final List<Object[]> steps = new ArrayList<>();
    private int pos;

    RealmQuery(BaseRealm realm, Class<E> type, Supplier<List<E>> source) {
        this.realm = realm;
        this.type = type;
        this.source = source;
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String field, String value) { return term(field, Op.EQ, false, value); }
    public RealmQuery<E> equalTo(String field, String value, Case casing) { return term(field, Op.EQ, casing == Case.INSENSITIVE, value); }
    public RealmQuery<E> equalTo(String field, Byte value) { return term(field, Op.EQ, false, value); }
    public RealmQuery<E> equalTo(String field, byte[] value) { return term(field, Op.EQ, false, (Object) value); }
    public RealmQuery<E> equalTo(String field, Short value) { return term(field, Op.EQ, false, value); }
    public RealmQuery<E> equalTo(String field, Integer value) { return term(field, Op.EQ, false, value); }
    public RealmQuery<E> equalTo(String field, Long value) { return term(field, Op.EQ, false, value); }
    public RealmQuery<E> equalTo(String field, Double value) { return term(field, Op.EQ, false, value); }
    public RealmQuery<E> equalTo(String field, Float value) { return term(field, Op.EQ, false, value); }
    public RealmQuery<E> equalTo(String field, Boolean value) { return term(field, Op.EQ, false, value); }
    public RealmQuery<E> equalTo(String field, Date value) { return term(field, Op.EQ, false, value); }

    public RealmQuery<E> notEqualTo(String field, String value) { return term(field, Op.NE, false, value); }

    /**
     * An empty values array gives a term that matches no object here, whereas Realm rejects an
     * empty array with IllegalArgumentException.
     */
    public RealmQuery<E> in(String field, String[] values) { return term(field, Op.IN, false, (Object[]) values); }
    public RealmQuery<E> in(String field, String[] values, Case casing) { return term(field, Op.IN, casing == Case.INSENSITIVE, (Object[]) values); }
    public RealmQuery<E> in(String field, Integer[] values) { return term(field, Op.IN, false, (Object[]) values); }
    public RealmQuery<E> in(String field, Long[] values) { return term(field, Op.IN, false, (Object[]) values); }

    public RealmQuery<E> greaterThan(String field, int value) { return term(field, Op.GT, false, value); }
    public RealmQuery<E> greaterThan(String field, long value) { return term(field, Op.GT, false, value); }

    public RealmQuery<E> contains(String field, String value) { return term(field, Op.CONTAINS, false, value); }
    public RealmQuery<E> contains(String field, String value, Case casing) { return term(field, Op.CONTAINS, casing == Case.INSENSITIVE, value); }

    public RealmQuery<E> isNotNull(String field) { return term(field, Op.NOT_NULL, false); }

    public RealmQuery<E> or() { terms.add(OR); return this; }
    public RealmQuery<E> and() { return this; }
    public RealmQuery<E> not() { terms.add(NOT); return this; }
    public RealmQuery<E> beginGroup() { terms.add(BEGIN); return this; }
    public RealmQuery<E> endGroup() { terms.add(END); return this; }

    // ---- ordering ----

    public RealmQuery<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    public RealmQuery<E> sort(String field, Sort order) {
        steps.add(new Object[] {"sort", field, order});
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        steps.add(new Object[] {"distinct", field});
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        steps.add(new Object[] {"limit", limit});
        return this;
    }

    // ---- results ----

    public RealmResults<E> findAll() { return new RealmResults<>(realm, this); }

    /** The in-memory query completes at once, so the results are loaded when returned. */
    public RealmResults<E> findAllAsync() { return findAll(); }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first match; with none, like Realm, an object that is loaded but not valid. */
    public E findFirstAsync() {
        E found = findFirst();
        if (found != null || !RealmObject.class.isAssignableFrom(type)) return found;
        RealmObject placeholder = RealmStore.meta(type).newInstance();
        placeholder.realm$store = realm.store;
        placeholder.realm$invalid = true;
        return type.cast(placeholder);
    }

    public long count() { return evaluate().size(); }

    /** Runs the query on the current state of the store. */
    List<E> evaluate() {
        realm.store.lock.lock();
        try {
            pos = 0;
            // A beginGroup with no matching endGroup is closed silently at the end of the terms.
            // Terms after an endGroup with no open group are never parsed, so they filter nothing.
            // Realm rejects unbalanced groups instead of running the query.
            Predicate<Object> filter = parseOr();
            List<E> rows = new ArrayList<>();
            for (E row : source.get()) if (filter.test(row)) rows.add(row);
            for (Object[] step : steps) rows = apply(step, rows);
            return rows;
        } finally {
            realm.store.lock.unlock();
        }
    }

    /**
     * The field name is looked up only when the query runs, and only on the objects present. An
     * unknown field therefore throws nothing while the source is empty. Realm checks the field
     * name as soon as the condition is added and throws IllegalArgumentException then.
     */
    private RealmQuery<E> term(String field, Op op, boolean insensitive, Object... values) {
        String[] path = field.split("\\.");
        terms.add((Predicate<Object>) row -> {
            List<Object> found = new ArrayList<>();
            RealmStore.collect(row, path, 0, found);
            if (op == Op.NOT_NULL) return !found.isEmpty() && !found.contains(null);
            for (Object v : found) if (matches(op, v, values, insensitive)) return true;
            return false;
        });
        return this;
    }

    private Predicate<Object> parseOr() {
        Predicate<Object> p = parseAnd();
        while (pos < terms.size() && terms.get(pos) == OR) {
            pos++;
            p = p.or(parseAnd());
        }
        return p;
    }

    private Predicate<Object> parseAnd() {
        Predicate<Object> p = row -> true;
        while (pos < terms.size() && terms.get(pos) != OR && terms.get(pos) != END) p = p.and(parseUnary());
        return p;
    }

    @SuppressWarnings("unchecked")
    private Predicate<Object> parseUnary() {
        if (pos >= terms.size()) return row -> true;
        Object t = terms.get(pos++);
        if (t == NOT) return parseUnary().negate();
        if (t == BEGIN) {
            Predicate<Object> p = parseOr();
            if (pos < terms.size() && terms.get(pos) == END) pos++;
            return p;
        }
        return (Predicate<Object>) t;
    }

    private static boolean matches(Op op, Object v, Object[] values, boolean insensitive) {
        switch (op) {
            case EQ: return same(v, values[0], insensitive);
            case NE: return !same(v, values[0], insensitive);
            case IN:
                for (Object x : values) if (same(v, x, insensitive)) return true;
                return false;
            case CONTAINS:
                if (v == null || values[0] == null) return false;
                return insensitive ? v.toString().toLowerCase(Locale.ROOT).contains(values[0].toString().toLowerCase(Locale.ROOT))
                        : v.toString().contains(values[0].toString());
            default:
                return v != null && values[0] != null && compare(v, values[0]) > 0;
        }
    }

    private static boolean same(Object v, Object x, boolean insensitive) {
        if (v == null || x == null) return v == x;
        if (v instanceof Number && x instanceof Number) return compare(v, x) == 0;
        if (v instanceof byte[] && x instanceof byte[]) return Arrays.equals((byte[]) v, (byte[]) x);
        if (insensitive && v instanceof String) return ((String) v).equalsIgnoreCase(x.toString());
        return v.equals(x);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return a.toString().compareTo(b.toString());
    }

    private static Object first(Object row, String field) {
        List<Object> found = new ArrayList<>();
        RealmStore.collect(row, field.split("\\."), 0, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<E> apply(Object[] step, List<E> rows) {
        switch ((String) step[0]) {
            case "sort": {
                String field = (String) step[1];
                boolean descending = step[2] == Sort.DESCENDING;
                Comparator<E> order = (a, b) -> {
                    Object x = first(a, field), y = first(b, field);
                    int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : compare(x, y);
                    return descending ? -c : c;
                };
                rows.sort(order);
                return rows;
            }
            case "distinct": {
                Set<Object> keys = new HashSet<>();
                List<E> kept = new ArrayList<>();
                for (E row : rows) {
                    Object v = first(row, (String) step[1]);
                    if (keys.add(v instanceof byte[] ? Arrays.toString((byte[]) v) : RealmStore.key(v))) kept.add(row);
                }
                return kept;
            }
            default:
                long limit = (Long) step[1];
                return rows.size() <= limit ? rows : new ArrayList<>(rows.subList(0, (int) limit));
        }
    }

    static <T> List<T> frozen(List<T> rows) {
        return Collections.unmodifiableList(new ArrayList<>(rows));
    }
}
