/*
 * Abstract base that builds one DanmakuParser per DanmakuContext and feeds display metrics into
 * the context's B member. getDrawingCache creates the parser lazily through the subclass's
 * createDrawingCache, between calls to B.k() and B.m(), and reset then releases any cache
 * resource. setContext drops the cached parser when a different context replaces an existing one.
 * setDisplay and the first getDrawingCache both dereference this.context, so the context must be
 * set before them.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public abstract class DanmakuParserFactory {
    protected UriResource<?> cache;
    protected DanmakuContext context;
    protected float density;
    protected DisplayInfo display;
    protected float scaledDensity;
    protected int width;
    protected int height;
    protected ParserConfig config;
    private DanmakuParser drawingCache = null;

    public DanmakuParser getDrawingCache() {
        DanmakuParser danmakuParser = this.drawingCache;
        if (danmakuParser != null) {
            return danmakuParser;
        }
        this.context.B.k();
        DanmakuParser danmakuParserCreateDrawingCache = createDrawingCache();
        this.drawingCache = danmakuParserCreateDrawingCache;
        // A cache resource given through setCache is released and cleared each time a parser is
        // created.
        reset();
        this.context.B.m();
        return this.drawingCache;
    }

    public DisplayInfo getDisplay() {
        return this.display;
    }

    public ParserConfig getConfig() {
        return this.config;
    }

    protected float getScaleFactor() {
        // Example: a scaledDensity of 2.6 gives 1 / (2.6 - 0.6) = 0.5; values nearer 0.6 give
        // larger factors.
        return 1.0f / (this.scaledDensity - 0.6f);
    }

    public DanmakuParserFactory setCache(UriResource<?> cache) {
        this.cache = cache;
        return this;
    }

    protected abstract DanmakuParser createDrawingCache();

    public void reset() {
        releaseCache();
    }

    protected void releaseCache() {
        UriResource<?> uriResource = this.cache;
        if (uriResource != null) {
            uriResource.release();
        }
        this.cache = null;
    }

    public DanmakuParserFactory setContext(DanmakuContext context) {
        DanmakuContext danmakuContext = this.context;
        // Setting the first context, or the same one again, keeps the cached parser.
        if (danmakuContext != null && danmakuContext != context) {
            this.drawingCache = null;
        }
        this.context = context;
        return this;
    }

    public DanmakuParserFactory setDisplay(DisplayInfo display) {
        this.display = display;
        this.width = display.getWidth();
        this.height = display.getHeight();
        this.density = display.getDensity();
        this.scaledDensity = display.getScaledDensity();
        this.context.B.p(this.width, this.height, getScaleFactor());
        this.context.B.m();
        return this;
    }

    public DanmakuParserFactory setConfig(ParserConfig config) {
        this.config = config;
        return this;
    }
}
