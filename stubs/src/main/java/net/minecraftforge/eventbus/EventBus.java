// Stand-in for Forge's event bus (Forge 47 eventbus): calls @SubscribeEvent methods by event type, in priority then registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(EventPriority priority, Class<?> type, Method method, Object target) {
	}

	private Listener[] listeners = {};

	@Override
	public synchronized void register(Object target) {
		boolean statics = target instanceof Class;
		List<Listener> all = new ArrayList<>(List.of(listeners));
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			if (sub != null && Modifier.isStatic(method.getModifiers()) == statics) {
				method.setAccessible(true);
				// Takes the first parameter type without checking the count, where Forge's bus
				// rejects a handler that does not take exactly one event argument.
				all.add(new Listener(sub.priority(), method.getParameterTypes()[0], method, statics ? null : target));
			}
		}
		all.sort(Comparator.comparing(Listener::priority));
		listeners = all.toArray(new Listener[0]);
	}

	@Override
	public void post(Event event) {
		for (Listener listener : listeners) {
			if (!listener.type.isInstance(event))
				continue;
			try {
				listener.method.invoke(listener.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException cause)
					throw cause;
				if (e.getCause() instanceof Error cause)
					throw cause;
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
