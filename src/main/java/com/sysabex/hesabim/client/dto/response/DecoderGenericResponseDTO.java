/*
 * Builds and carries the response for a decoder flow, where flowType says which one of three flow
 * payloads is filled. Three nested builders each fix flowType in their own constructor and gather
 * header, body and footer parts through chained with-methods. build() then passes the builder to a
 * matching constructor, which wraps those parts in one flow DTO and stores the footer button in
 * the shared buttonDto field, so the other two flow fields stay null. The no-arg constructor with
 * setters, or createPopupResponse, gives a response with no flow fields at all.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.core.model.BasePopupDTO;
import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.sysabex.hesabim.client.dto.enums.DecoderFlowType;
import com.sysabex.hesabim.client.dto.sol.DecoderAsynchFinishFlowDTO;
import com.sysabex.hesabim.client.dto.sol.DecoderDynamicComponentDTO;
import com.sysabex.hesabim.client.dto.sol.DecoderGenericFlowDTO;
import com.sysabex.hesabim.client.dto.sol.DecoderSynchFinishFlowDTO;

import java.util.List;
import java.util.Objects;

public class DecoderGenericResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = 8732963430868123974L;

	/**
	 * Tells which of the three flow fields below is filled; the builders keep the two in step, but
	 * the plain setters do not tie them together.
	 */
	private DecoderFlowType flowType;

	private DecoderAsynchFinishFlowDTO decoderAsynchFinishFlow;
	private DecoderSynchFinishFlowDTO decoderSynchFinishFlow;
	private DecoderGenericFlowDTO decoderGenericFlow;
	/**
	 * One button field shared by all three flow kinds: every builder's footer button ends up here,
	 * not inside the flow DTO.
	 */
	private ButtonDto buttonDto;

	public ButtonDto getButtonDto() {
		return buttonDto;
	}

	public DecoderAsynchFinishFlowDTO getDecoderAsynchFinishFlow() {
		return decoderAsynchFinishFlow;
	}

	public DecoderGenericFlowDTO getDecoderGenericFlow() {
		return decoderGenericFlow;
	}

	public DecoderSynchFinishFlowDTO getDecoderSynchFinishFlow() {
		return decoderSynchFinishFlow;
	}

	public DecoderFlowType getFlowType() {
		return flowType;
	}

	public void setButtonDto(ButtonDto buttonDto) {
		this.buttonDto = buttonDto;
	}

	public void setDecoderAsynchFinishFlow(DecoderAsynchFinishFlowDTO decoderAsynchFinishFlow) {
		this.decoderAsynchFinishFlow = decoderAsynchFinishFlow;
	}

	public void setDecoderGenericFlow(DecoderGenericFlowDTO decoderGenericFlow) {
		this.decoderGenericFlow = decoderGenericFlow;
	}

	public void setDecoderSynchFinishFlow(DecoderSynchFinishFlowDTO decoderSynchFinishFlow) {
		this.decoderSynchFinishFlow = decoderSynchFinishFlow;
	}

	public void setFlowType(DecoderFlowType flowType) {
		this.flowType = flowType;
	}

	/**
	 * The button is read through its getter and labelled "button" in the output, not buttonDto.
	 */
	@Override
	public String toString() {
		return "DecoderGenericResponseDTO [flowType=" + flowType + ", decoderAsynchFinishFlow=" + decoderAsynchFinishFlow + ", decoderSynchFinishFlow=" + decoderSynchFinishFlow + ", decoderGenericFlow="
				+ decoderGenericFlow + ", button=" + getButtonDto() + "]";
	}

	/**
	 * Leaves every field null; createPopupResponse starts from this constructor.
	 */
	public DecoderGenericResponseDTO() {

	}

	/**
	 * Private, so it can only be reached through GenericBuilder.build(). Header title and
	 * description become the problem name and description, footer text becomes the footer
	 * description and the body list becomes the dynamic component list. For example,
	 * withHeader("T", "D") yields problemName "T" and problemDescription "D".
	 */
	private DecoderGenericResponseDTO(final GenericBuilder builder) {
		final DecoderGenericFlowDTO decoderGenericFlow = new DecoderGenericFlowDTO();
		decoderGenericFlow.setProblemName(builder.headerTitle);
		decoderGenericFlow.setProblemDescription(builder.headerDesc);
		decoderGenericFlow.setFooterDescription(builder.footerDesc);
		decoderGenericFlow.setDynamicComponentList(builder.dynamicComponentList);
		setButtonDto(builder.footerButton);
		this.decoderGenericFlow = decoderGenericFlow;
		flowType = builder.flowType;
	}

	/**
	 * Body title and description become the flow title and flow description, and the header title
	 * keeps its own name; anything never given through a with-method stays null.
	 */
	public DecoderGenericResponseDTO(final AsyncFinishBuilder builder) {
		final DecoderAsynchFinishFlowDTO decoderAsynchFinishFlow = new DecoderAsynchFinishFlowDTO();
		decoderAsynchFinishFlow.setFlowDescription(builder.bodyDesc);
		decoderAsynchFinishFlow.setFlowTitle(builder.bodyTitle);
		decoderAsynchFinishFlow.setHeaderTitle(builder.headerTitle);
		setButtonDto(builder.footerButton);
		this.decoderAsynchFinishFlow = decoderAsynchFinishFlow;
		flowType = builder.flowType;
	}

	/**
	 * Header title and description become the problem name and description, and the body text
	 * becomes the flow description.
	 */
	public DecoderGenericResponseDTO(final SyncFinishBuilder builder) {
		final DecoderSynchFinishFlowDTO decoderSynchFinishFlow = new DecoderSynchFinishFlowDTO();
		decoderSynchFinishFlow.setFlowDescription(builder.bodyDesc);
		decoderSynchFinishFlow.setProblemName(builder.headerTitle);
		decoderSynchFinishFlow.setProblemDescription(builder.headerDesc);
		setButtonDto(builder.footerButton);
		this.decoderSynchFinishFlow = decoderSynchFinishFlow;
		flowType = builder.flowType;
	}

	/**
	 * Builder for the asynchronous finish flow; build() can be called more than once, and each
	 * call makes a new response from the values held at that moment.
	 */
	public static final class AsyncFinishBuilder {
		private String bodyDesc;
		private String bodyTitle;
		private ButtonDto footerButton;
		private String headerTitle;
		private DecoderFlowType flowType;

		public DecoderGenericResponseDTO build() {
			return new DecoderGenericResponseDTO(this);
		}

		/**
		 * Setting the type here keeps it in line with the constructor that build() picks for this
		 * builder.
		 */
		public AsyncFinishBuilder() {
			flowType = DecoderFlowType.ASYNCH_FINISH;
		}

		public AsyncFinishBuilder withBody(final String bodyTitle, final String bodyDesc) {
			this.bodyTitle = bodyTitle;
			this.bodyDesc = bodyDesc;
			return this;
		}

		public AsyncFinishBuilder withFooter(final ButtonDto footerButton) {
			this.footerButton = footerButton;
			return this;
		}

		public AsyncFinishBuilder withHeader(final String headerTitle) {
			this.headerTitle = headerTitle;
			return this;
		}
	}

	/**
	 * Builder for the generic flow, whose body is a list of dynamic components instead of plain
	 * text.
	 */
	public static final class GenericBuilder {
		private String footerDesc;
		private ButtonDto footerButton;
		private String headerTitle;
		private String headerDesc;
		private List<DecoderDynamicComponentDTO> dynamicComponentList;
		private DecoderFlowType flowType;

		public DecoderGenericResponseDTO build() {
			return new DecoderGenericResponseDTO(this);
		}

		public GenericBuilder() {
			flowType = DecoderFlowType.GENERIC;
		}

		/**
		 * The list reference is kept as given and handed to the flow DTO at build time.
		 */
		public GenericBuilder withBody(final List<DecoderDynamicComponentDTO> dynamicComponentList) {
			this.dynamicComponentList = dynamicComponentList;
			return this;
		}

		public GenericBuilder withFooter(final String footerDesc, final ButtonDto footerButton) {
			this.footerDesc = footerDesc;
			this.footerButton = footerButton;
			return this;
		}

		public GenericBuilder withHeader(final String headerTitle, final String headerDesc) {
			this.headerTitle = headerTitle;
			this.headerDesc = headerDesc;
			return this;
		}
	}

	/**
	 * Builder for the synchronous finish flow; like the other builders, it leaves unset parts
	 * null.
	 */
	public static final class SyncFinishBuilder {

		private String bodyDesc;
		private ButtonDto footerButton;
		private String headerTitle;
		private String headerDesc;
		private DecoderFlowType flowType;

		public DecoderGenericResponseDTO build() {
			return new DecoderGenericResponseDTO(this);
		}

		public SyncFinishBuilder() {
			flowType = DecoderFlowType.SYNCH_FINISH;
		}

		public SyncFinishBuilder withBody(final String bodyDesc) {
			this.bodyDesc = bodyDesc;
			return this;
		}

		public SyncFinishBuilder withFooter(final ButtonDto footerButton) {
			this.footerButton = footerButton;
			return this;
		}

		public SyncFinishBuilder withHeader(final String headerTitle, final String headerDesc) {
			this.headerTitle = headerTitle;
			this.headerDesc = headerDesc;
			return this;
		}
	}

	/**
	 * requireNonNull throws NullPointerException on a null popup before the response is touched.
	 * The popup content and the show flag are set through inherited setters, and flowType and all
	 * flow fields stay null.
	 */
	public static DecoderGenericResponseDTO createPopupResponse(final BasePopupDTO popup) {
		DecoderGenericResponseDTO responseDTO = new DecoderGenericResponseDTO();
		responseDTO.setPopupContent(Objects.requireNonNull(popup));
		responseDTO.setShowPopup(Boolean.TRUE);
		return responseDTO;
	}
}
