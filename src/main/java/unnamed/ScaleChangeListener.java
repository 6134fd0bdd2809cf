package unnamed;

/**
 * 当缩放Off的屏幕大小发生变化时,回调此方法
 * 
 * 
 */
public interface ScaleChangeListener {

	/**
	 * 当缩放变化时请求的接口
	 * 
	 * @param scaleFactor
	 *            新的缩放因数
	 * @param offx
	 *            原点x
	 * @param offy
	 *            原点y
	 */
	void onScaleChange(float scaleFactor, float offx, float offy);
}
