package com.pelmezo.ktv;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A JSON array that is also a java.util.List. Every List method delegates to list, so behaviour
 * follows the backing list.
 */
public class JsonArray extends JsonUtil implements List<Object>, Cloneable, RandomAccess, Serializable {

    /**
     * Fixed at 1. Changing it stops previously serialized arrays from being read.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Never null: the constructors either create it or reject null.
     */
    public final List<Object> list;

    /**
     * Both fields are transient, so they are null after deserialization. clone does not copy them.
     */
    public transient Object   value;
    public transient Type     valueType;

    public JsonArray(){
        super();
        list = new ArrayList<Object>();
    }

    public JsonArray(int initialCapacity){
        super();
        list = new ArrayList<Object>(initialCapacity);
    }

    /**
     * Wraps the given list without copying, so later changes through either reference show in
     * both.
     */
    public JsonArray(List<Object> list){
        super();
        if (list == null) {
            throw new IllegalArgumentException("list is null.");
        }
        this.list = list;
    }

    /**
     * Must stay private with this exact signature, or Java serialization will not call it.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException{
        JsonObject.SecureInputStream.init();
        // Tries the secure stream first, and only when its setup succeeded. A NotActiveException
        // falls back to the plain stream.
        if (JsonObject.SecureInputStream.fieldCache != null && !JsonObject.SecureInputStream.initFailed) {
            ObjectInputStream secureStream = new JsonObject.SecureInputStream(s);
            try {
                secureStream.defaultReadObject();
                // The secure path returns here, so the class check below runs only on the fallback
                // path.
                return;
            } catch (NotActiveException e) {
                // fall back to the plain stream below
            }
        }
        s.defaultReadObject();

        // After a plain read, each non-null element's class name is looked up. Names findClass
        // cannot resolve are passed to checkClass with no expected class.
        for (Object item : list) {
            if (item == null) {
                continue;
            }

            String className = item.getClass().getName();
            Class<?> clazz = ConversionUtil.findClass(className);
            if (clazz == null) {
                JsonParserConfig.global.checkClass(className, (Class<?>) null);
            }
        }
    }

    /**
     * An index out of range throws from list.get. The stored value is converted, not cast.
     */
    public Integer getInteger(int index) {
        Object value = get(index);
        return ConversionUtil.toInteger(value);
    }

    /**
     * Same as getInteger, converting to Long.
     */
    public Long getLong(int index) {
        Object value = get(index);
        return ConversionUtil.toLong(value);
    }

    /** 
     * Inserts the specified element at the specified position in the list (optional operation). Shifts the element
     * currently at that position (if any) and any subsequent elements to the right (adds one to their indices).
     * @param index index at which the specified element is to be inserted.
     * @param element element to be inserted.
     */
    public void add(final int index, final Object element) {
        list.add(index, element);
    }

    /** 
     * Inserts all of the elements in the specified collection into this list at the specified position (optional
     * operation). Shifts the element currently at that position (if any) and any subsequent elements to the right
     * (increases their indices).
     * @param index index at which to insert first element from the specified collection.
     * @param c elements to be inserted into this list.
     * @return <tt>true</tt> if this list changed as a result of the call.
     */
    public boolean addAll(final int index, final Collection<?> c) {
        return list.addAll(index, c);
    }

    /** 
     * Appends the specified element to the end of this list (optional operation).
     * @param element element to be appended to this list.
     * @return <tt>true</tt> (as per the general contract of the <tt>Collection.add</tt> method).
     */
    public boolean add(final Object element) {
        return list.add(element);
    }

    /** 
     * Appends all of the elements in the specified collection to the end of this list, in the order that they are
     * returned by the specified collection's iterator (optional operation). The behavior of this operation is
     * undefined if the specified collection is modified while the operation is in progress. (Note that this will
     * occur if the specified collection is this list, and it's nonempty.)
     * @param c elements to be inserted into this list.
     * @return <tt>true</tt> if this list changed as a result of the call.
     */
    public boolean addAll(final Collection<?> c) {
        return list.addAll(c);
    }

    /** 
     * Removes all of the elements from this list (optional operation). This list will be empty after this call
     * returns (unless it throws an exception).
     */
    public void clear() {
        list.clear();
    }

    /**
     * Shallow copy: a new ArrayList holds the same element references. value and valueType are not
     * carried over.
     */
    public Object clone() {
        return new JsonArray(new ArrayList<Object>(list));
    }

    /** 
     * Returns <tt>true</tt> if this list contains the specified element. More formally, returns <tt>true</tt> if and
     * only if this list contains at least one element <tt>e</tt> such that <tt>(o==null ? e==null :
     * o.equals(e))</tt>.
     * @param element element whose presence in this list is to be tested.
     * @return <tt>true</tt> if this list contains the specified element.
     */
    public boolean contains(final Object element) {
        return list.contains(element);
    }

    /** 
     * Returns <tt>true</tt> if this list contains all of the elements of the specified collection.
     * @param c collection to be checked for containment in this list.
     * @return <tt>true</tt> if this list contains all of the elements of the specified collection.
     */
    public boolean containsAll(final Collection<?> c) {
        return list.containsAll(c);
    }

    /** 
     * Compares the specified object with this list for equality. Returns <tt>true</tt> if and only if the specified
     * object is also a list, both lists have the same size, and all corresponding pairs of elements in the two lists
     * are <i>equal</i> (Two elements <tt>e1</tt> and <tt>e2</tt> are <i>equal</i> if
     * <tt>(e1==null ? e2==null : e1.equals(e2))</tt>.) In other words, two lists are defined to be equal if they
     * contain the same elements in the same order.
     * @param element the object to be compared for equality with this list.
     * @return <tt>true</tt> if the specified object is equal to this list.
     */
    public boolean equals(final Object element) {
        // Delegates to the backing list, so a JsonArray equals any List with the same elements in
        // the same order.
        return list.equals(element);
    }

    /** 
     * Returns the element at the specified position in this list.
     * @param index index of element to return.
     */
    public Object get(final int index) {
        return list.get(index);
    }

    /** 
     * Returns the hash code value for this list. The hash code of a list is defined to be the result of the following
     * calculation: <pre>
     *  hashCode = 1;
     *  Iterator i = list.iterator();
     *  while (i.hasNext()) {
     *      Object obj = i.next();
     *      hashCode = 31*hashCode + (obj==null ? 0 : obj.hashCode());
     *  }
     * </pre> This ensures that <tt>list1.equals(list2)</tt> implies that <tt>list1.hashCode()==list2.hashCode()</tt> for
     * any two lists, <tt>list1</tt> and <tt>list2</tt>, as required by the general contract of
     * <tt>Object.hashCode</tt>.
     * @return the hash code value for this list.
     */
    public int hashCode() {
        // Matches equals, since both use the backing list.
        return list.hashCode();
    }

    /** 
     * Returns the index in this list of the first occurrence of the specified element, or -1 if this list does not
     * contain this element. More formally, returns the lowest index <tt>i</tt> such that
     * <tt>(o==null ? get(i)==null : o.equals(get(i)))</tt>, or -1 if there is no such index.
     * @param element element to search for.
     * @return the index in this list of the first occurrence of the specified element, or -1 if this list does not
     *            contain this element.
     */
    public int indexOf(final Object element) {
        return list.indexOf(element);
    }

    /** 
     * Returns <tt>true</tt> if this list contains no elements.
     * @return <tt>true</tt> if this list contains no elements.
     */
    public boolean isEmpty() {
        return list.isEmpty();
    }

    /** 
     * Returns an iterator over the elements in this list in proper sequence.
     * @return an iterator over the elements in this list in proper sequence.
     */
    public Iterator<Object> iterator() {
        return list.iterator();
    }

    /** 
     * Returns the index in this list of the last occurrence of the specified element, or -1 if this list does not
     * contain this element. More formally, returns the highest index <tt>i</tt> such that
     * <tt>(o==null ? get(i)==null : o.equals(get(i)))</tt>, or -1 if there is no such index.
     * @param element element to search for.
     * @return the index in this list of the last occurrence of the specified element, or -1 if this list does not
     *            contain this element.
     */
    public int lastIndexOf(final Object element) {
        return list.lastIndexOf(element);
    }

    /** 
     * Returns a list iterator of the elements in this list (in proper sequence).
     * @return a list iterator of the elements in this list (in proper sequence).
     */
    public ListIterator<Object> listIterator() {
        return list.listIterator();
    }

    /** 
     * Returns a list iterator of the elements in this list (in proper sequence), starting at the specified position in
     * this list. The specified index indicates the first element that would be returned by an initial call to the
     * <tt>next</tt> method. An initial call to the <tt>previous</tt> method would return the element with the
     * specified index minus one.
     * @param index index of first element to be returned from the list iterator (by a call to the <tt>next</tt>
     *            method).
     * @return a list iterator of the elements in this list (in proper sequence), starting at the specified position in
     *            this list.
     */
    public ListIterator<Object> listIterator(final int index) {
        return list.listIterator(index);
    }

    /** 
     * Removes the element at the specified position in this list (optional operation). Shifts any subsequent elements
     * to the left (subtracts one from their indices). Returns the element that was removed from the list.
     * @param index the index of the element to removed.
     * @return the element previously at the specified position.
     */
    public Object remove(final int index) {
        return list.remove(index);
    }

    /** 
     * Removes the first occurrence in this list of the specified element (optional operation). If this list does not
     * contain the element, it is unchanged. More formally, removes the element with the lowest index <tt>i</tt> such
     * that <tt>(o==null ? get(i)==null : o.equals(get(i)))</tt> (if such an element exists). Returns <tt>true</tt>
     * if this list contained the specified element (or equivalently, if this list changed as a result of the call).
     * @param element element to be removed from this list, if present.
     * @return <tt>true</tt> if this list contained the specified element.
     */
    public boolean remove(final Object element) {
        return list.remove(element);
    }

    /** 
     * Removes from this list all the elements that are contained in the specified collection (optional operation).
     * @param c elements to be removed from this list.
     * @return <tt>true</tt> if this list changed as a result of the call.
     */
    public boolean removeAll(final Collection<?> c) {
        return list.removeAll(c);
    }

    /** 
     * Retains only the elements in this list that are contained in the specified collection (optional operation). In
     * other words, removes from this list all the elements that are not contained in the specified collection.
     * @param c elements to be retained in this list.
     * @return <tt>true</tt> if this list changed as a result of the call.
     */
    public boolean retainAll(final Collection<?> c) {
        return list.retainAll(c);
    }

    /** 
     * Replaces the element at the specified position in this list with the specified element. An index of -1 appends
     * the element; an index past the end pads the list with nulls and then appends the element.
     * @param index index of element to replace.
     * @param element element to be stored at the specified position.
     * @return the element previously at the specified position, or null if the element was appended.
     */
    public Object set(int index, Object element) {
        // A worked example: with size 2, set(4, x) adds nulls at 2 and 3, then x at 4, giving size
        // 5. An index equal to size also appends. Other negative indexes reach list.set and throw.
        if (index == -1) {
            list.add(element);
            return null;
        }

        if (list.size() <= index) {
            for (int i = list.size(); i < index; ++i) {
                list.add(null);
            }

            list.add(element);
            return null;
        }

        return list.set(index, element);
    }

    /** 
     * Returns the number of elements in this list. If this list contains more than <tt>Integer.MAX_VALUE</tt>
     * elements, returns <tt>Integer.MAX_VALUE</tt>.
     * @return the number of elements in this list.
     */
    public int size() {
        return list.size();
    }

    /** 
     * Returns a view of the portion of this list between the specified <tt>fromIndex</tt>, inclusive, and
     * <tt>toIndex</tt>, exclusive. (If <tt>fromIndex</tt> and <tt>toIndex</tt> are equal, the returned list is
     * empty.) The returned list is backed by this list, so non-structural changes in the returned list are reflected
     * in this list, and vice-versa. The returned list supports all of the optional list operations supported by this
     * list.
     * <p>
     * 
     * This method eliminates the need for explicit range operations (of the sort that commonly exist for arrays). Any
     * operation that expects a list can be used as a range operation by operating on a subList view instead of a whole
     * list. For example, the following idiom removes a range of elements from a list: <pre>
     *        list.subList(from,      to).clear();
     * </pre> Similar idioms may be constructed for <tt>indexOf</tt> and <tt>lastIndexOf</tt>, and all of the algorithms
     * in the <tt>Collections</tt> class can be applied to a subList.
     * <p>
     * 
     * The semantics of the list returned by this method become undefined if the backing list (i.e., this list) is
     * <i>structurally modified</i> in any way other than via the returned list. (Structural modifications are those
     * that change the size of this list, or otherwise perturb it in such a fashion that iterations in progress may
     * yield incorrect results.)
     * @param fromIndex low endpoint (inclusive) of the subList.
     * @param toIndex high endpoint (exclusive) of the subList.
     * @return a view of the specified range within this list.
     */
    public List<Object> subList(final int fromIndex, final int toIndex) {
        // Returns a view of the backing list, not a JsonArray, so the typed getters are not
        // available on it.
        return list.subList(fromIndex, toIndex);
    }

    /** 
     * Returns an array containing all of the elements in this list in the correct order.
     * @return an array containing all of the elements in this list in the correct order.
     */
    public Object[] toArray() {
        return list.toArray();
    }

    /** 
     * Returns an array containing all of the elements in this list in the correct order; the runtime type of the
     * returned array is that of the specified array. If the list fits in the specified array, it is returned therein.
     * Otherwise, a new array is allocated with the runtime type of the specified array and the size of this list. <p>
     * 
     * If the list fits in the specified array with room to spare (i.e., the array has more elements than the list), the
     * element in the array immediately following the end of the collection is set to <tt>null</tt>. This is useful
     * in determining the length of the list <i>only</i> if the caller knows that the list does not contain any
     * null elements. <p>
     * 
     * Like the {@link #toArray()} method, this method acts as bridge between array-based and collection-based APIs.
     * Further, this method allows precise control over the runtime type of the output array, and may, under certain
     * circumstances, be used to save allocation costs. <p>
     * 
     * Suppose <tt>x</tt> is a list known to contain only strings. The following code can be used to dump the list
     * into a newly allocated array of <tt>String</tt>: <pre>
     * String x[] = (String[])v.toArray(new String[0]);
     * </pre> Note that <tt>toArray(new Object[0])</tt> is identical in function to <tt>toArray()</tt>.
     * @param a the array into which the elements of this list are to be stored, if it is big enough; otherwise, a new
     *            array of the same runtime type is allocated for this purpose.
     * @return an array containing the elements of this list.
     */
    public <T> T[] toArray(T[] a) {
        return list.toArray(a);
    }

    /**
     * The value fields are plain holders; nothing in this class reads them.
     */
    public Type getValueType() {
        return valueType;
    }

    public void setValueType(Type valueType) {
        this.valueType = valueType;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
