package com.tf.cvcalc.base.util;

/**
 * Object array based list of cloneable elements.
 */

public class ObjectArrayList extends CloneableBase {
    
    /**
     * minimum capacity of array
     */
    private static final int minCapacity = 8;

    /**
     * maximum growth of array per resize
     */
    private static final int maxGrowth = 65536;
    
    /** Value returned to indicate that value was not found */
    public static final int NOT_FOUND = -1;
    
    /** The values stored in this array */
    protected CloneableBase[] elements = null;
    
    /** Number of elements in this list */
    protected int size = 0;
    
    /**
     * Constructor
     */
    public ObjectArrayList()
    {
        // Starts with room for eight elements and none in use.
        this.initialize( new CloneableBase[minCapacity], 0 );
    }
    
    /**
     * Keeps the given array itself; size must not exceed its length, and slots at or past size
     * count as unused.
     */
    public ObjectArrayList( CloneableBase[] array, int size )
    {
        this.initialize( array, size );
    }
    
    /**
     * Adds an object at the end of the list
     * 
     * @param obj object to add
     *
     * @return index of object in list
     */
    public final int add( CloneableBase obj )
    {
        // Grows by half the current length, at least 8 and at most 65536: a full 8-slot array
        // grows to 16, a full 16-slot array to 24.
        if( size == elements.length )
            grow( Math.min( Math.max( minCapacity, elements.length / 2 ), maxGrowth ) );
            
        put( size, obj );
        
        size++;
        // The index just filled, one less than the new size.
        return size - 1;
    }
    
    /**
     * Removes an object from the list
     * 
     * @param index index of object to remove
     */
    public final void remove( int index )
    {
        // Removal leaves a null hole and the other elements keep their indexes; size can only
        // shrink when the last slot is cleared.
        elements[index] = null;
        
        if( index == size - 1 )
            trim(); 
    }
    
    /**
     * Adds an element to the list if the value is not already
     * in the list.
     * 
     * @param obj object to add
     * @return index of object
     */
    public int addOrFind( CloneableBase obj )
    {
        // First null hole seen in the scan; it is reused before the array is extended.
        int firstFree = -1;
        
        // Equality uses obj.equals, so obj must not be null; null holes are skipped.
        for( int i = 0; i < size; ++i )
        {
            if( elements[i] == null )
            {
                if( firstFree == -1 )
                    firstFree = i;
            }
            else if( obj.equals( elements[i] ) == true )
                return i;
        }
            
        // With no hole and no equal element the object is appended.
        if( firstFree == -1 )
            return add( obj );
        else
        {
            put( firstFree, obj );
            return firstFree;
        }
        
    }
    
    /**
     * Find the index of the given object.
     * 
     * @param obj object instance to find.
     * @return index of object in list or NOT_FOUND
     */
    public int indexOf( CloneableBase obj )
    {
        // Compares with equals, not identity; obj must not be null.
        for( int i = 0; i < size; ++i )
        {
            if( elements[i] != null && obj.equals( elements[i] ) == true )
                return i;
        }
        
        return NOT_FOUND;
    }
    
    /**
     * Retrieves an object from the list by index.
     * 
     * @param index index of object to retrieve.
     * @return object with the given index or null if not present
     */
    public CloneableBase get( int index )
    {
        // The index is checked only against the array length, not size; a hole returns null.
        return elements[index];
    }
    
    /**
     * Returns the number of elements in this list
     */
    public final int size()
    {
        return size;
    }
    
    /**
     * Get the elements of this array.
     * @return array of elements in this instance
     */
    public CloneableBase[] getElements()
    {
        // Returns the backing array itself, so changes made through it show up in this list.
        return this.elements;
    }
    
    /**
     * Resets the ObjectArrayList to a new empty array with the given size.
     * This is not a realloc, but rather a reset. The current array is not
     * used.
     * 
     * @param size new array size
     */
    public void reset( int size )
    {
        // Size becomes the full new length with every slot null, ready to be filled with set.
        elements = new CloneableBase[size];
        this.size = size;
    }
    
    /**
     * Forces a set of a value in the array. This function forces an insert at
     * a given index in the array, it does not perform any checks on the index 
     * as being full or empty. This function is primarily for initializing a 
     * reset array quickly.
     * 
     * @param index index of object to add.
     * @param obj object to add.
     */
    public void set( int index, CloneableBase obj )
    {
        // No bounds check and no size update; the slot is only seen by the list if index is below
        // size.
        elements[index] = obj;
    }
    
    /**
     * Functional constructor for use in multiple constructors.
     */
    public final void initialize( CloneableBase[] elements, int size )
    {
        this.elements = elements;
        this.size = size;
    }
    
    /**
     * puts an object at a position in the array
     * @param index indes to put at
     * @param obj object to put
     */
    protected void put( int index, CloneableBase obj )
    {
        elements[index] = obj;
    }
    /**
     * grows the array
     */
    private void grow( int amount )
    {
        CloneableBase[] newElements = new CloneableBase[elements.length + amount];
        
        // Only the used slots are copied; the new tail is null.
        System.arraycopy( elements, 0, newElements, 0, size );
        
        elements = newElements;
    }
    
    /**
     * Removes any empty space at the end of the list
     */
    private void trim()
    {
        while( size > 0 && elements[size - 1] == null )
            --size;
            
        if( elements.length - size > minCapacity * 2 )
            grow( size + minCapacity - elements.length );
    }
    
    @Override
    public Object clone()
    {
        // The copy holds exactly size slots, so it has no spare room and its next add grows it.
        CloneableBase[] newElements = new CloneableBase[size];
                
        for( int i = 0; i < size; ++i )
        {
            // removed entries leave null slots behind
            newElements[i] = elements[i] == null ? null : (CloneableBase)elements[i].clone();
        }
        
        return new ObjectArrayList( newElements, size );
    }
}
