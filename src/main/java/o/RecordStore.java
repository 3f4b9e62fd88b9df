/*
 * Describes a mutable record with readable and writable count, date, entry, name and resource,
 * plus read-only lists of resources and items.
 */
package o;

import java.util.Date;

public interface RecordStore
{
    int getCount();
    
    Date getDate();
    
    RecordEntry getEntry();
    
    ValueList<RecordResource> getResources();
    
    ValueList<RecordEntry> getItems();
    
    String getName();
    
    RecordResource getResource();
    
    void setCount(final int count);
    
    void setDate(final Date date);
    
    void setEntry(final RecordEntry entry);
    
    void setName(final String name);
    
    void setResource(final RecordResource resource);
}
