/*
 * Holds the palette index, topics and products, each empty until assigned, and answers lookups
 * over those public fields. The lookups find a topic by package, filter products by kind and build
 * a shuffled product order. Every call reads the fields as they are at that moment, so results
 * follow whatever was last assigned.
 */
package app.data;

import app.content.Product;
import app.content.Topic;

import j4.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class PaletteRegistry {
   public Map<String, List<ColorPalette>> index = MapsKt.emptyMap();
   public List<Topic> entries = CollectionsKt.emptyList();
   public List<Product> items = CollectionsKt.emptyList();

    public PaletteRegistry() {
    }

    /**
     * Scans entries in list order and returns the first hit. If the loop ends without one it
     * throws NoSuchElementException, so callers must pass a package known to be present.
     */
    public final Topic findByPackage(String packageName) {
        n_2.f(packageName, "packageName");
        for (Topic topic : (List<Topic>) this.entries) {
            if (n_2.a(topic.packageName, packageName)) {
                return topic;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Returns a fresh list of the items whose kind equals the argument, in their original order,
     * and an empty list when none match.
     */
    public final ArrayList<Product> filterByKind(int kind) {
        Iterable source = (Iterable)this.items;
        ArrayList destination = new ArrayList();
        for (Object element : source) {
            Product product = (Product)element;
            if (product.kind == kind) {
                destination.add(element);
            }
        }
        return destination;
    }

    /**
     * Returns the items in random order without the one for {@code without};
     * the one for {@code newPackageName}, if any, comes first unless it is the excluded one.
     */
    public final LinkedHashSet reorderPackages(String without, String newPackageName) {
        n_2.f(without, "without");
        n_2.f(newPackageName, "newPackageName");
        LinkedHashSet result = new LinkedHashSet();
        ArrayList matches = n5.f_2.v0((Collection)this.items);
        Product match = null;
        Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (n_2.a(((Product)element).packageName, without)) {
                match = (Product)element;
                break;
            }
        }
        // Only the first product with the excluded package is removed, so a later duplicate stays
        // in the shuffle.
        matches.remove(match);
        Collections.shuffle(matches);
        // An empty newPackageName skips the front placement and leaves a purely shuffled order.
        if (newPackageName.length() > 0) {
            // This search runs over this.items rather than matches, so it can find the excluded
            // product too, which is why the check below keeps that product out.
            Iterable source = (Iterable)this.items;
            Object first = null;
            iterator = source.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (n_2.a(((Product)element).packageName, newPackageName)) {
                    first = element;
                    break;
                }
            }
            Product picked = (Product)first;
            if (picked != null) {
                // picked is removed from matches in every case. When newPackageName equals
                // without, for example both "a", the result is the items minus "a", shuffled.
                matches.remove(picked);
                if (!n_2.a(newPackageName, without)) {
                    result.add(picked);
                }
            }
        }
        // LinkedHashSet keeps insertion order, so picked stays first and the shuffled rest follow.
        // Products equal under equals collapse into one entry.
        result.addAll(matches);
        return result;
    }
}
