/*
 * Copies a collection's elements into an array. Function a sizes a new array from the reported
 * size and returns the shared empty array when nothing is found. Function b fills the caller's
 * array when it is large enough and otherwise creates one of the same component type. Both walk
 * the iterator rather than trusting the size, growing by half when more elements appear and
 * trimming when fewer do.
 */
package p.o.c

import java.util.Arrays

object e {
    @JvmField
    val a: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size: Int = collection.size
        if (size != 0) {
            val iterator: Iterator<*> = collection.iterator()
            if (iterator.hasNext()) {
                var result: Array<Any?> = arrayOfNulls(size)

                var index: Int = 0
                while (true) {
                    val count: Int = index + 1
                    result[index] = iterator.next()
                    if (count >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }

                        // grow by half, capped just below the maximum array size
                        var newSize: Int = count * 3 + 1 ushr 1
                        if (newSize <= count) {
                            if (count >= 2147483645) {
                                throw OutOfMemoryError()
                            }

                            newSize = 2147483645
                        }

                        // Example: count 10 gives (31 ushr 1) = 15, so a full 10-slot array grows
                        // to 15 slots and the loop goes on.
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // The iterator ran out before the array filled, so the result is cut to
                        // the count actually read.
                        return Arrays.copyOf(result, count)
                    }

                    index = count
                }
            }
        }

        return a
    }

    @JvmStatic
    fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size: Int = collection.size
        if (size == 0) {
            if (array.size > 0) {
                // An empty collection still puts null in the first slot of a non-empty caller
                // array.
                array[0] = null as Any?
            }

            return array
        } else {
            val iterator: Iterator<*> = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.size > 0) {
                    array[0] = null as Any?
                }

                return array
            } else {
                var result: Array<Any?>
                if (size <= array.size) {
                    result = array
                } else {
                    // Reflection keeps the runtime element type of the given array, so a String[]
                    // argument yields a String[] result.
                    val created: Any = java.lang.reflect.Array.newInstance(
                        array.javaClass.componentType,
                        size
                    )
                    result =
                        created as Array<Any?>
                }

                var index: Int = 0

                while (true) {
                    val count: Int = index + 1
                    result[index] = iterator.next()
                    if (count >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }

                        // grow by half, capped just below the maximum array size
                        var newSize: Int = count * 3 + 1 ushr 1
                        if (newSize <= count) {
                            if (count >= 2147483645) {
                                throw OutOfMemoryError()
                            }

                            newSize = 2147483645
                        }

                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        if (result !== array) {
                            return Arrays.copyOf(result, count)
                        }

                        // The caller's array had spare room, so null is written just after the
                        // last element: three elements in a 5-slot array fill 0..2, set slot 3 to
                        // null and leave slot 4 untouched.
                        array[count] = null as Any?
                        return array
                    }

                    index = count
                }
            }
        }
    }
}
