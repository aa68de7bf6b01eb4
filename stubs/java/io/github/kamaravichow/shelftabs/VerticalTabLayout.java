// Stand-in: kamaravichow shelftabs VerticalTabLayout, a vertical tab strip (not served); bare type so ContentHolder compiles.
package io.github.kamaravichow.shelftabs;

public class VerticalTabLayout {
}
