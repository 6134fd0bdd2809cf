/*
 * Gives an xb whose overridden numeric getters all return zero, whose s reports false and whose v
 * draws nothing; the constructor only passes this and the text to s30.e.
 */
package unnamed;

public class PlaceholderTextLayout extends xb {
    @Override
    public float c() {
        return 0f;
    }

    @Override
    public float f() {
        return 0f;
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public float h() {
        return 0f;
    }

    @Override
    public float j() {
        return 0f;
    }

    @Override
    public boolean s() {
        return false;
    }

    @Override
    public float[] g(rv0 canvas, long rotation) {
        // Returns null rather than an empty array.
        return null;
    }

    @Override
    public void v(rv0 canvas, float left, float top) {
    }

    public PlaceholderTextLayout(CharSequence text) {
        s30.e(this, text);
    }
}
