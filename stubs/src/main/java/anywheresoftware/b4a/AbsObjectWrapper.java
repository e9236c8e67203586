// Stand-in for the B4A core runtime: the base of every wrapper around an Android object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	/** The wrapper, set to o: the wrapper's own type, so its caller needs no cast. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T extends AbsObjectWrapper> T ConvertToWrapper(T wrapper, Object o) {
		wrapper.setObject(o);
		return wrapper;
	}

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}
}
