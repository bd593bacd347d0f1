// Stand-in for an androidx callback interface; SignalCollector overrides nothing of it.
package l0;

public interface k_2 {
}
