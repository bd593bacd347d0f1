// Stand-in for an androidx callback interface; SignalCollector overrides nothing of it.
package b2;

public interface n_2 {
}
