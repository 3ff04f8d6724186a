/*
 * Response for the complaints screen: complaint groups, the complaint list, two count messages and
 * a flag for showing the appointments button. Both lists start empty.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.complaint.ComplaintDTO;
import com.ralvetro.data.model.complaint.ComplaintGroupDTO;

import java.util.ArrayList;
import java.util.List;

public class GetComplaintsListResponseDTO extends BaseResponseDto {

    private static final long serialVersionUID = 5803487327272574066L;

    /**
     * A ready-made display message, stored as given with no formatting done here.
     */
    private String complaintCountMessage;

    /**
     * Both lists start empty, but their setters accept any list, null included.
     */
    private List<ComplaintGroupDTO> complaintGroups = new ArrayList<ComplaintGroupDTO>();
    private List<ComplaintDTO> complaintsList = new ArrayList<ComplaintDTO>();

    private String myAppointmentsCountMessage;

    /**
     * A boxed Boolean, so there are three states: true, false and null when never set.
     */
    private Boolean showMyAppointmentsButton;

    public String getComplaintCountMessage() {
        return complaintCountMessage;
    }

    public List<ComplaintGroupDTO> getComplaintGroups() {
        return complaintGroups;
    }

    public List<ComplaintDTO> getComplaintsList() {
        return complaintsList;
    }

    public String getMyAppointmentsCountMessage() {
        return myAppointmentsCountMessage;
    }

    public Boolean getShowMyAppointmentsButton() {
        return showMyAppointmentsButton;
    }

    public void setComplaintCountMessage(final String complaintCountMessage) {
        this.complaintCountMessage = complaintCountMessage;
    }

    public void setComplaintGroups(final List<ComplaintGroupDTO> complaintGroups) {
        this.complaintGroups = complaintGroups;
    }

    public void setComplaintsList(List<ComplaintDTO> complaintsList) {
        this.complaintsList = complaintsList;
    }

    public void setMyAppointmentsCountMessage(String myAppointmentsCountMessage) {
        this.myAppointmentsCountMessage = myAppointmentsCountMessage;
    }

    public void setShowMyAppointmentsButton(Boolean showMyAppointmentsButton) {
        this.showMyAppointmentsButton = showMyAppointmentsButton;
    }

    @Override
    public String toString() {
        // complaintGroups is left out of the output; only complaintsList and the three scalar
        // fields appear.
        final StringBuilder sb = new StringBuilder("GetComplaintsListResponseDTO{");
        sb.append("complaintsList=");
        sb.append(complaintsList);
        for (ComplaintDTO complaintDTO : complaintsList) {
            sb.append(complaintDTO.toString());
        }

        // Each string is wrapped in single quotes, so an unset message prints as 'null'.
        sb.append(", complaintCountMessage='").append(complaintCountMessage).append('\'');

        sb.append(", myAppointmentsCountMessage='").append(myAppointmentsCountMessage).append('\'');

        // The Boolean is quoted too, for example showMyAppointmentsButton='true' or 'null' when
        // unset.
        sb.append(", showMyAppointmentsButton='").append(showMyAppointmentsButton).append('\'');

        sb.append('}');
        return sb.toString();
    }
}
